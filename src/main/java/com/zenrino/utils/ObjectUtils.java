/*
 * Static reflection and JSON helpers that act on classes, fields and methods chosen at runtime.
 * copyFields relies on getAllFields to reach inherited fields; the other helpers stand alone.
 * Failures in copying and instantiation surface as RuntimeException, while the lookup methods
 * return null when nothing matches.
 */
package com.zenrino.utils;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ObjectUtils {
    private static LoggerD.Log log = LoggerD.getLogger("ObjectUtils");

    /**
     * Shallow copy: references are shared, not cloned. The classes must match exactly, so a
     * subclass instance is rejected. Static final fields are skipped but other static fields are
     * written too, and null source values leave the target's value in place.
     */
    public static void copyFields(Object from, Object to) {
        if (from.getClass() != to.getClass())
            throw new RuntimeException("Objects should be of same class !");

        for(Field f: getAllFields(from.getClass())) {
            if (Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers()))
                continue;
            f.setAccessible(true);
            // allow to modify private fields !
            try {
                Object value = f.get(from);
                // copy if value was provided !
                if(value != null)
                    f.set(to, value);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Exception during assigning values !");
            }
        }
    }

    /**
     * Walks from the given class up to Object, adding declared fields of every visibility with
     * subclass fields first; a field hidden by a subclass field of the same name appears twice.
     */
    public static List<Field> getAllFields(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            fields.addAll(Arrays.asList(c.getDeclaredFields()));
        }
        return fields;
    }
	
    /**
     * Unchecked cast; Class.getAnnotation returns null when the annotation is absent.
     */
    public static <T> T getAnnotation(Class that, Class<T> someAnnotationClass) {
        return (T) that.getAnnotation(someAnnotationClass);
    }

	/**
	 * Accepts a Type so that generic targets, such as the type of a Gson TypeToken, can be parsed;
	 * a new Gson is built on each call.
	 */
	public static <T> T fromJson(String jsonString, Type classOfT) {
		Gson gson = new Gson();
	    return gson.fromJson(jsonString, classOfT);
	}

    /**
     * Needs an accessible no-argument constructor; failures are logged when error logging is on
     * and then rethrown as RuntimeException.
     */
    public static <T> T instantiateObject(Class clazz) {
        try {
            return (T) clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            if(log.isLoggableE())
                log.e(clazz.getName() + " class CANNOT create container instance", e);
            throw new RuntimeException(clazz.getName() + " class CANNOT create container instance");
        }
    }

    /**
     * objectArray is indexed by each constant's ordinal, so it must be longer than the highest
     * ordinal checked. Returns the first constant, in enumArray order, whose slot is non-null, or
     * null if there is none.
     */
    public static <T extends Enum<T>> T findFirstEnumEntry(T[] enumArray, Object[] objectArray) {
        for (T enumItem : enumArray) {
            if (objectArray[enumItem.ordinal()] != null) {
                return enumItem;
            }
        }
        return null;
    }

    /* give you method (function) pointer by given class and method name */
    public static Method getPropertyFunction(Class ownerClass, String prefix, Class[] paramTypes, String name) {

        // Reused for every attempt, since each lookup takes exactly one parameter.
        Class[] params = new Class[1];

        String methodName = prefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        Method method = null;

        if (paramTypes == null) {
            try {
                method = ownerClass.getMethod(methodName);
            } catch (NoSuchMethodException e) {
                method = null;
            }

        } else {
            for (Class paramType: paramTypes) {
                params[0] = paramType;
                try {
                    method = ownerClass.getMethod(methodName, params);
                    break;
                } catch (NoSuchMethodException e) {
                    method = null;
                }
            }

        }

        // Null when no public method, inherited ones included, matched.
        return method;
    }
}
