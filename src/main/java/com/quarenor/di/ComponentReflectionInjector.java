package com.quarenor.di;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Injects any object through the component's inject method for its class, found by reflection.
 * Classes without a method of their own use the method of their nearest superclass that has one.
 */
public class ComponentReflectionInjector<T> implements Injector {

    private final Class<T> componentClass;
    private final T component;
    private final Map<Class<?>, Method> methods = new HashMap<>();

    public ComponentReflectionInjector(Class<T> componentClass, T component) {
        this.componentClass = componentClass;
        this.component = component;
        for (Method method : componentClass.getMethods()) {
            if (method.getName().equals("inject") && method.getParameterTypes().length == 1) {
                methods.put(method.getParameterTypes()[0], method);
            }
        }
    }

    @Override
    public void inject(Object target) {
        for (Class<?> targetClass = target.getClass(); targetClass != null; targetClass = targetClass.getSuperclass()) {
            Method method = methods.get(targetClass);
            if (method != null) {
                try {
                    method.invoke(component, target);
                    return;
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
        throw new RuntimeException(String.format("No %s injecting method is found in %s",
                target.getClass().getName(), componentClass.getName()));
    }
}
