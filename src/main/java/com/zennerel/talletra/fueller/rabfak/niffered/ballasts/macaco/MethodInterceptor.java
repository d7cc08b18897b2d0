package com.zennerel.talletra.fueller.rabfak.niffered.ballasts.macaco;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Sees a call to a hooked method; by default passes it on to the original receiver.
 */
public class MethodInterceptor {

    public Object onInterceptedMethod(Object target, Object receiver, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
