package com.sysabex.toska.aspect;

import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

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

}
