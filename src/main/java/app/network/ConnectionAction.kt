package app.network

/**
 * The action NetworkMonitor keeps for a change of connection. Nothing in the app calls it yet.
 */
interface ConnectionAction
