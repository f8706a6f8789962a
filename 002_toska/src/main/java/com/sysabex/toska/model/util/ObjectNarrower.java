/*
 * Builds, by reflection, a new instance of an object's direct superclass and fills it with the
 * original's field values. Every non-static field declared on that superclass and on each ancestor
 * above it is read from the original and written into the new instance. The two-argument form
 * repeats this step, moving one level up the hierarchy on each pass. Any reflective failure is
 * wrapped in a ToskaException.
 */
package com.sysabex.toska.model.util;

import com.sysabex.toska.exception.ToskaException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ObjectNarrower {
	
	/**
	 * returns an instance of superclass of narrowed object.
	 * @param narrowed
	 * @return Object
	 * @throws ToskaException
	 */
    public static Object narrow(Object narrowed) throws ToskaException {
        try {
            // The superclass needs an accessible no-argument constructor. A null argument fails
            // here and is reported through the catch block.
            Object narrowObject = narrowed.getClass().getSuperclass().newInstance();
            Field[] narrowObjectFields = narrowObject.getClass().getDeclaredFields();
            for (int i = 0; i < narrowObjectFields.length; i++) {
                if (!Modifier.isStatic(narrowObjectFields[i].getModifiers())) {
                    narrowObjectFields[i].setAccessible(true);
                    narrowObjectFields[i].set(narrowObject, narrowObjectFields[i].get(narrowed));
                }
            }
            // Starts one level above the new object's class because that class's fields were
            // already copied by the loop above.
            Class clazz = narrowObject.getClass().getSuperclass();
            while (clazz != Object.class) {
                Field[] objectFields = clazz.getDeclaredFields();
                for (int i = 0; i < objectFields.length; i++) {
                    if (!Modifier.isStatic(objectFields[i].getModifiers())) {
                        objectFields[i].setAccessible(true);
                        objectFields[i].set(narrowObject, objectFields[i].get(narrowed));
                    }
                }
                clazz = clazz.getSuperclass();
            }
            return narrowObject;
        } catch (Exception e) {
            // The message includes the original object's toString and the underlying exception.
            throw new ToskaException("can not narrow the class into superclass;" + narrowed + " with the exception:" + e);
        }
    }
    /**
     * returns a certain superclass instance of narrowed object.
     * @param narrowObject
     * @param narrowRate
     * @return Object narrowObject
     * @throws ToskaException
     */
    public static Object narrow(Object narrowObject, int narrowRate) throws ToskaException {
        // A rate of zero or less returns the argument unchanged, and a rate of 1 is the same as
        // the one-argument call.
        for (int i = 0; narrowObject != null && i < narrowRate; i++) {
            narrowObject = ObjectNarrower.narrow(narrowObject);
        }
        return narrowObject;
    }
}
