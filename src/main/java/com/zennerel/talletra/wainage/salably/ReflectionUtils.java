/*
 * Static reflection helpers for calling methods and constructors and for reading or writing
 * fields, private ones included, by name; each member is made accessible before use.
 * getFieldValue, setFieldValue and findField walk the superclass chain, while the method lookups,
 * except findMethod, look only at the given class. The NoException variants, getFieldValue,
 * getStaticFieldValue, getClassInstance, invokMethod and the String-based invokeStaticMethod turn
 * failures into null, and classIsExist turns them into false. The remaining methods let exceptions
 * reach the caller.
 */
package com.zennerel.talletra.wainage.salably;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {

    /**
     * Parameter types come from each argument's runtime class, so a primitive or supertype
     * parameter is not matched. For example, an Integer argument finds m(Integer) but not m(int).
     * Null or empty params selects the no-arg method, and a null element throws
     * NullPointerException.
     */
    public static Object invoke(Class<?> clzz, Object object, String name, Object[] params) throws Exception {
        Class<?>[] types = params == null || params.length == 0 ? null : new Class[params.length];
        if (types != null) {
            for (int i = 0; i < params.length; i++) {
                types[i] = params[i].getClass();
            }

        }

        Method method;
        if (types != null) {
            method = clzz.getDeclaredMethod(name, types);
        } else {
            method = clzz.getDeclaredMethod(name);
        }
        method.setAccessible(true);
        return method.invoke(object, params);
    }

    /**
     * Any exception, including one thrown by the called method, gives null, as does a method that
     * returns null or is void.
     */
    public static Object invokeNoException(Class clzz, Object object, String name, Class[] types, Object... params) {
        try {
            return invoke(clzz, object, name, types, params);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns the first method with that name in the array's order, so overloads are not told
     * apart. fromSuper uses getMethods, which lists only public methods but includes inherited
     * ones.
     */
    private static Method findDeclaredMethod(Class<?> clzz, String methodName, boolean fromSuper) {
        if (methodName == null || clzz == null) return null;
        Method[] methods = null;
        if (fromSuper) {
            methods = clzz.getMethods();
        } else {
            methods = clzz.getDeclaredMethods();
        }
        for (Method method : methods) {
            if (method.getName().equals(methodName)) {
                return method;
            }
        }
        return null;
    }

    public static Method findDeclaredMethod(Class<?> clzz, String methodName) {
        return findDeclaredMethod(clzz, methodName, false);
    }

    public static Method findMethod(Class<?> clzz, String methodName) {
        return findDeclaredMethod(clzz, methodName, true);
    }


    /**
     * A field that is found but holds null does not end the search; the walk goes on upward, so a
     * same-named superclass field can be returned. Every lookup error is swallowed, and null means
     * either not found or null everywhere.
     */
    public static Object getFieldValue(Object object, String name) {
        if (object == null || name == null) {
            return null;
        }
        Class<?> clzz = object.getClass();
        Field field;
        while (clzz != null) {
            try {
                field = clzz.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(object);
                if (value != null) {
                    return value;
                }

            } catch (SecurityException ex) {

            } catch (NoSuchFieldException ex) {

            } catch (IllegalArgumentException ex) {

            } catch (IllegalAccessException ex) {

            } finally {
                clzz = clzz.getSuperclass();
            }
        }
        return null;
    }


    /**
     * Stops at the first class in the chain that declares the name. If the set fails there, for
     * example on a type mismatch, the walk continues upward.
     */
    public static void setFieldValue(Object object, String name, Object o) {
        if (object == null || name == null) {
            return;
        }
        Class<?> clzz = object.getClass();
        Field field;
        while (clzz != null) {
            try {
                field = clzz.getDeclaredField(name);
                field.setAccessible(true);
                field.set(object, o);
                return;
            } catch (SecurityException ex) {


            } catch (NoSuchFieldException ex) {

            } catch (IllegalArgumentException ex) {
            } catch (IllegalAccessException ex) {
            } finally {
                clzz = clzz.getSuperclass();
            }

        }
    }


    /**
     * Looks only in the given class, not its superclasses. A non-static field makes get(null)
     * throw, which is printed and gives null.
     */
    public static Object getStaticFieldValue(Class<?> clzz, String name) {
        try {
            Field field = clzz.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Needs an accessible no-arg constructor; any failure is printed and gives null.
     */
    public static Object getClassInstance(String clzz) {
        Object o = null;
        try {
            o = Class.forName(clzz).newInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return o;
    }


    /**
     * Only ClassNotFoundException is caught, so errors such as ExceptionInInitializerError from
     * class initialisation reach the caller.
     */
    public static boolean classIsExist(String classPath) {
        boolean classIsExist = false;
        try {
            Class.forName(classPath);
            classIsExist = true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return classIsExist;
    }

    /**
     * Public fields, inherited ones included, are found first. Otherwise the declared fields of
     * each class up the chain are tried, and the first NoSuchFieldException is rethrown if none
     * matches.
     */
    public static Field findField(Class clzz,
                                  String name) throws NoSuchFieldException {
        try {
            return clzz.getField(name);
        } catch (NoSuchFieldException e) {
            while (clzz != null) {
                try {
                    return clzz.getDeclaredField(name);
                } catch (NoSuchFieldException ex) {
                } finally {
                    clzz = clzz.getSuperclass();
                }
            }
            throw e;
        }
    }

    /**
     * Invoke the declared method with the given parameter types.
     */
    public static Object invoke(Class clzz, Object object, String noticer, Class[] types,
                                Object... params)
            throws Exception {
        // getDeclaredMethod is used, so an inherited method is not found here.
        Method method = clzz.getDeclaredMethod(noticer, types);
        method.setAccessible(true);
        return method.invoke(object, params);
    }

    /**
     * Return the value of the given object's field.
     */
    public static Object getField(Class clzz, Object object, String fieldName)
            throws Exception {
        // Works on static fields when object is null.
        Field field = findField(clzz, fieldName);
        field.setAccessible(true);
        return field.get(object);
    }

    public static Object getFieldNoException(Class clzz, Object object,
                                             String fieldName) {
        try {
            return getField(clzz, object, fieldName);
        } catch (Exception e) {
        }
        return null;
    }

    public static void setField(Class clzz, Object object, String fieldName,
                                Object value)
            throws Exception {
        Field field = findField(clzz, fieldName);
        field.setAccessible(true);
        field.set(object, value);
    }

    public static void setFieldNoException(Class clzz, Object object, String fieldName,
                                            Object value) {
        try {
            // Every failure is swallowed, so the caller cannot tell whether the write happened.
            setField(clzz, object, fieldName, value);
        } catch (Exception e) {
        }
    }

    public static Object invokeConstructor(Class clzz, Class[] types, Object... params)
            throws Exception {
        // types must match a declared constructor exactly; an exception thrown by the constructor
        // reaches the caller wrapped in InvocationTargetException.
        Constructor constructor = clzz.getDeclaredConstructor(types);
        constructor.setAccessible(true);
        return constructor.newInstance(params);
    }

    public static Object invokeStaticMethod(String classPath, String methodName,  String paramType, Object value) {
        return invokeStaticMethod(classPath, methodName, new String[] { paramType }, new Object[] { value });
    }
    public static Object invokeStaticMethod(String classPath, String methodName, String paramType1, String paramType2, Object value1, Object value2) {
        return invokeStaticMethod(classPath, methodName, new String[] { paramType1, paramType2 }, new Object[] { value1, value2 });
    }

    public static Object invokeStaticMethod(Class<?> clzz, String methodName, Class<?>[] paramType, Object[] value) {
        return invokMethod(clzz, methodName, paramType, value, null);
    }

    /**
     * Every failure gives null, including a type name that Class.forName cannot load, such as a
     * primitive name. A value array shorter than paramType throws during the copy, which is also
     * caught and gives null.
     */
    public static Object invokeStaticMethod(String classPath, String methodName, String[] paramType, Object[] value) {
        
        try {
            Class<?> clzz = Class.forName(classPath);
            Class<?>[] paramTypeClz = new Class[paramType.length];
            Object[] valueObject = new Object[value.length];
            for (int i = 0; i < paramType.length; i++) {
                paramTypeClz[i] = Class.forName(paramType[i]);
                valueObject[i] = value[i];
            }
            return invokeStaticMethod(clzz, methodName, paramTypeClz, valueObject);
        } catch (Exception ex) {
        }
        
        return null;
    }

    /**
     * A null object calls the method statically. Listed errors are printed and give null, so null
     * also stands for a method that returned null.
     */
    public static Object invokMethod(Class<?> clzz, String methodName, Class<?>[] paramType, Object[] value, Object object) {
        try {
            Method method = clzz.getDeclaredMethod(methodName, paramType);
            method.setAccessible(true);
            return method.invoke(object, value);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return null;
    }
}
