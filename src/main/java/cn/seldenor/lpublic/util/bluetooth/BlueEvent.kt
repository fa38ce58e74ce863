package cn.seldenor.lpublic.util.bluetooth

/**
 * toString() prints only state, event and data, not the code fields.
 */
class BlueEvent{
    /** state: Bluetooth was switched on (BluetoothAdapter.STATE_ON) */
    var stateEnabled = 12
    /** state: a connection event, see the event codes below */
    var stateConnection = 3
    var eventDisconnected = 0
    var eventConnected = 21
    val eventTimeout = 22
    /** event: a line of data arrived, it is in [data] */
    val eventData = 23
    var state = 0
    var event = 0
    var data = ""

    override fun toString(): String {
        return "BlueEvent{" +
                "state=" + state +
                ", event=" + event +
                ", data='" + data + '\'' +
                '}'
    }

    constructor(state: Int, event: Int) {
        this.state = state
        this.event = event
    }

    constructor(state: Int, event: Int, data: String) {
        this.state = state
        this.event = event
        this.data = data
    }

    /**
     * Leaves state and event at 0 and data empty.
     */
    constructor()
}
