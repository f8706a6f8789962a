/*
 * Records the entry time of every method run on classes named ending in Bean under the ejb
 * packages, one aspect instance per traced control flow. The before advice stores the time and the
 * after advice is empty.
 */
package com.sysabex.toska.aspect;

import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.internal.CFlowStack;

@Aspect("percflow(traceMethods())")
public class ToskaLogAspect {
	/**
	 * Wall-clock milliseconds set by before(); each percflow instance keeps its own value.
	 */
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

	/* The percflow instance stack, pushed and popped by the Sessions around each callback. */
	public static final CFlowStack perCflowStack = new CFlowStack();

	/**
	 * Pushes a fresh instance for each traced flow, and aspectOf returns the top of this stack.
	 */
	public static void perCflowPush() {
		perCflowStack.pushInstance(new ToskaLogAspect());
	}

	public static boolean hasAspect() {
		return perCflowStack.isValid();
	}

	public static ToskaLogAspect aspectOf() {
		return (ToskaLogAspect) perCflowStack.peekInstance();
	}

}
