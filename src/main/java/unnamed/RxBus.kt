/*
 * Central publish-subscribe hub. post sends an event to every current subscriber of publisher,
 * generateId gives each listener a key into subscriptions, and unregister disposes that key's
 * CompositeDisposable.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's event bus: every event posted goes to one subject, and each listener keeps its
 * subscriptions in a CompositeDisposable stored under its identifier, so that unregister(listener)
 * disposes all of them at once.
 */
object RxBus {
    // Serialized, since events are posted from socket threads as well as from the UI thread.
    @JvmField
    val publisher: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    @JvmField
    val subscriptions: MutableMap<Int, CompositeDisposable> = HashMap()

    /**
     * Starts at 0, so the first identifier is 1.
     */
    private val lastId = AtomicInteger(0)

    /** A new identifier, unique within this process, for a listener's subscriptions. */
    fun generateId(): Int = lastId.incrementAndGet()

    fun post(event: Any) {
        // A PublishSubject replays nothing, so only subscribers present at this call receive the
        // event.
        publisher.onNext(event)
    }

    /** Disposes and forgets every subscription kept under the listener's identifier. */
    fun unregister(listener: Identifiable) {
        val disposables = subscriptions.remove(listener.identifier)
        // Removing the entry first means the next registration must add a new CompositeDisposable;
        // an unknown identifier does nothing.
        disposables?.dispose()
    }
}
