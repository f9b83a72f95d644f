/*
 * Keeps one listener set per event type, keyed by the enum constant's ordinal, and calls the
 * subclass's notifyListeners only when that type's set holds at least one listener. Adding or
 * removing first checks that the listener implements the interface the event type names, then
 * creates the type's set on first use. Each set is a CopyOnWriteArraySet, so a listener added or
 * removed while a subclass loops over a set does not disturb that loop.
 */
package com.longtailvideo.jwplayer.core.eventdispatch;

import com.longtailvideo.jwplayer.core.eventdispatch.types.EventType;
import com.longtailvideo.jwplayer.events.Event;
import com.longtailvideo.jwplayer.events.listeners.EventListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class AbstractEventNotifier<T extends Enum<T> & EventType> implements EventDispatcher<T> {
    /**
     * Ordinal keys work because each subclass binds a single enum type T, so no two constants
     * stored here share an ordinal.
     */
    private final Map<Integer, CopyOnWriteArraySet<EventListener>> listenersByType;

    public AbstractEventNotifier(){
        listenersByType = new HashMap<>();
    }

    private void ensureListenerSet(int index){
        if (listenersByType.get(index) == null){
            listenersByType.put(index, new CopyOnWriteArraySet<EventListener>());
        }
    }

    /**
     * Throws before any set is created or changed, so a listener of the wrong interface is never
     * stored, and the casts in the subclasses' loops hold for every stored listener.
     */
    private static void checkListenerType(Enum type, EventListener listener){
        Class interfaceClass = ((EventType) type).getListenerClass();
        if(!interfaceClass.isInstance(listener)){
            throw new RuntimeException(listener.getClass().getSimpleName() + " must implement the " + interfaceClass.getSimpleName() + " interface!");
        }
    }
    public final void dispatch(T type, Event evt){
        // A type that was never added to has no entry and yields null; a set emptied by removals
        // stays in the map with size 0, and both cases skip notification.
        Set listeners = this.listenersByType.get(type.ordinal());
        if (listeners != null && listeners.size() != 0){
            notifyListeners(type, listeners, evt);
        }
    }

    public abstract void notifyListeners(T type, Set<EventListener> set, Event event);

    @Override
    public final boolean addListener(T type, EventListener listener){
        checkListenerType(type, listener);
        int typeOrdinal = type.ordinal();
        ensureListenerSet(typeOrdinal);

        return this.listenersByType.get(typeOrdinal).add(listener);
    }

    @Override
    public final boolean removeListener(T type, EventListener listener) {
        checkListenerType(type, listener);
        int typeOrdinal = type.ordinal();
        // Removing from a type that had no set still creates an empty one, and the remove then
        // returns false.
        ensureListenerSet(typeOrdinal);

        return this.listenersByType.get(typeOrdinal).remove(listener);
    }
}
