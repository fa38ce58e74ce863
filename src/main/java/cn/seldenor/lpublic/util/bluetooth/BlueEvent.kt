package cn.seldenor.lpublic.util.bluetooth

/**
 * toString() prints only state, event and data, not the code fields.
 */
class BlueEvent{
    var codeA = 12
    var codeB = 3
    var codeC = 0
    var codeD = 21
    val codeE = 22
    val codeF = 23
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
