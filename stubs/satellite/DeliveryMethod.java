/*
 * Stand-in for the satellite library, which no registry serves here: how a task's notifications
 * reach the view through its channel (see TaskChannels). Written from the app's callers.
 */
package satellite;

public enum DeliveryMethod {

    /**
     * Only the first notification of a run (its value, or its error or completion when it ends
     * without a value) is delivered, exactly once; the run is over after it. While no view is
     * connected it waits for the next connection.
     */
    SINGLE,

    /**
     * Every notification of a run is delivered as it comes; those that come while no view is
     * connected wait, in order, for the next connection.
     */
    PUBLISH
}
