/*
 * Wraps one object that holds the Class after onClass and the new instance after create. The
 * intended order is onClass, then create, then get. Every reflective failure is wrapped in the
 * unchecked ReflectException.
 */
package unnamed;

import java.lang.reflect.Constructor;

/**
 * Loads a class by name and creates it through its no-argument constructor.
 */
public class Reflector {

    private final Object object;

    private Reflector(Object object) {
        this.object = object;
    }

    public static Reflector onClass(String name) {
        try {
            return new Reflector(Class.forName(name));
        } catch (ClassNotFoundException e) {
            throw new ReflectException(e);
        }
    }

    public Reflector create() {
        try {
            // The cast only holds on a Reflector from onClass; calling create again on an instance
            // fails with ClassCastException.
            Constructor<?> constructor = ((Class<?>) object).getDeclaredConstructor();
            // This lets private no-argument constructors be used too.
            constructor.setAccessible(true);
            return new Reflector(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new ReflectException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    public static class ReflectException extends RuntimeException {
        public ReflectException(Throwable cause) {
            super(cause);
        }
    }
}
