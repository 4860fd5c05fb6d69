// Stand-in for Forge's event bus: calls the @SubscribeEvent methods of what is registered on it.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private record Listener(Object target, Method method) {
		boolean accepts(Event event) {
			if (!method.getParameterTypes()[0].isInstance(event))
				return false;
			// A RegistryEvent.Register<T> goes only to the methods whose type argument is T.
			if (event instanceof RegistryEvent.Register<?> register && method.getGenericParameterTypes()[0] instanceof ParameterizedType type) {
				Type argument = type.getActualTypeArguments()[0];
				return (argument instanceof ParameterizedType generic ? generic.getRawType() : argument) == register.getGenericType();
			}
			return true;
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * A class subscribes its static methods, any other object its instance methods; each target
	 * is subscribed once.
	 */
	public void register(Object target) {
		if (listeners.stream().anyMatch(listener -> listener.target() == target))
			return;
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			// Methods of the wrong kind, static or not, are skipped silently; Forge's bus throws
			// on them.
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				method.setAccessible(true);
				listeners.add(new Listener(target, method));
			}
		}
	}

	public void unregister(Object target) {
		listeners.removeIf(listener -> listener.target() == target);
	}

	public int listenerCount() {
		return listeners.size();
	}

	/**
	 * Goes to the listeners registered when the post began: one registered or unregistered while
	 * it runs counts from the next post.
	 */
	public void post(Event event) {
		// Listeners run in the order they were registered, with no priorities as in Forge's bus.
		for (Listener listener : List.copyOf(listeners)) {
			if (!listener.accepts(event))
				continue;
			try {
				listener.method().invoke(listener.target() instanceof Class<?> ? null : listener.target(), event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
