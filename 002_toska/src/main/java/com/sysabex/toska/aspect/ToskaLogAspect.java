package com.sysabex.toska.aspect;

import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.internal.CFlowStack;

/**
 * percflow gives one aspect instance per matched Bean method flow, so entranceTime is not shared
 * across concurrent calls.
 */
@Aspect("percflow(traceMethods())")
public class ToskaLogAspect {
	private long entranceTime;

	@Pointcut("execution(* com.sysabex.toska.ejb..*Bean.*(..))")
	void traceMethods() {
	}

	@Before("traceMethods()")
	public void before() {
		entranceTime = System.currentTimeMillis();
	}

	@After("traceMethods()")
	public void after() {

	}

	/* Members the AspectJ weaver generates for a percflow aspect, called by the woven Sessions. */
	public static final CFlowStack ajc$perCflowStack = new CFlowStack();

	public static void ajc$perCflowPush() {
		ajc$perCflowStack.pushInstance(new ToskaLogAspect());
	}

	public static boolean hasAspect() {
		return ajc$perCflowStack.isValid();
	}

	public static ToskaLogAspect aspectOf() {
		return (ToskaLogAspect) ajc$perCflowStack.peekInstance();
	}

	public void ajc$before$com_sysabex_toska_aspect_ToskaLogAspect$1$b314f86e() {
		before();
	}

	public void ajc$after$com_sysabex_toska_aspect_ToskaLogAspect$2$b314f86e() {
		after();
	}

}
