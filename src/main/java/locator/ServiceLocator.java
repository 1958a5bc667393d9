package locator;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one instance of each class it is asked for (the ad states), made on first use with the
 * class's no-argument constructor.
 */
public final class ServiceLocator {

    private final Map<Class<?>, Object> instances = new HashMap<>();

    public <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            instances.put(type, instance);
        }
        return type.cast(instance);
    }
}
