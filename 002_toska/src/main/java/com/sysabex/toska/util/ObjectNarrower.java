package com.sysabex.toska.util;

import com.sysabex.toska.exception.ToskaException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * This is the main class for narrowing the given object into a new instance of
 * its superclass with all properties set. It can also be called for multiple
 * superclasses by giving the relative generation of it, (Object narrower with
 * level all superclasses of given object will be used) Be aware that if the
 * superclasses are defined abstract this does not work.
 * 
 * @param pObject
 *            The Object to be narrowed
 * @param pLevel
 *            level of Hierarchy/narrowness/stratus of the new superclass that
 *            the given Object must be bounded. The hierarchical level of the
 *            object is default zero, Ex. for a class B extends C The level of
 *            object B is 0 when B is extracted 1 when C is extracted
 */

public class ObjectNarrower {
    /**
     * Builds a new instance of the direct superclass and copies every non-static field declared
     * there and in each ancestor up to Object from pObject. Fields declared only in pObject's own
     * class are dropped. The superclass needs an accessible no-arg constructor and must not be
     * abstract.
     */
    public static Object narrow(Object pObject) throws ToskaException {
        Object narrowObject;
        Class super_object;
        Field[] narrowObjectFields, superObjectFields;
        int i;
        try {
            // Any failure here or during the copy, including a null pObject, is rethrown as
            // ToskaException.
            narrowObject = pObject.getClass().getSuperclass().newInstance();
            narrowObjectFields = narrowObject.getClass().getDeclaredFields();
            for (i = 0; i < narrowObjectFields.length; i++) {
                boolean isStatic = Modifier.isStatic(narrowObjectFields[i].getModifiers());
                if (!isStatic) {
                    narrowObjectFields[i].setAccessible(true);
                    narrowObjectFields[i].set(narrowObject, narrowObjectFields[i].get(pObject));
                }
            }
            super_object = narrowObject.getClass().getSuperclass();

            // getDeclaredFields covers one class only, so each remaining ancestor is walked
            // separately.
            while (!super_object.equals(Object.class)) {
                superObjectFields = super_object.getDeclaredFields();

                for (i = 0; i < superObjectFields.length; i++) {
                    boolean isStatic = Modifier.isStatic(superObjectFields[i].getModifiers());
                    if (!isStatic) {
                        superObjectFields[i].setAccessible(true);
                        superObjectFields[i].set(narrowObject, superObjectFields[i].get(pObject));
                    }
                }

                super_object = super_object.getSuperclass();
            }
        } catch (Exception e) {
            throw new ToskaException("can not narrow the class into superclass;"
                    + pObject + " with the exception:" + e);
        }
        return narrowObject;
    }

    /**
     * Applies narrow pLevel times. A level of zero or less returns pObject itself. Example: with B
     * extends C extends D, level 2 on a B yields a D.
     */
    public static Object narrow(Object pObject, int pLevel) throws ToskaException {
        Object narrowObject;
        narrowObject = pObject;
        int index = 0;
        while (narrowObject != null && index < pLevel) {
            narrowObject = narrow(narrowObject);
            index++;
        }

        return narrowObject;
    }
}
