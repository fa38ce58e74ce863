package cn.seldenor.lpublic.util.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothServerSocket
import android.bluetooth.BluetoothSocket
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log

import cn.seldenor.lpublic.util.Logutils

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.util.UUID

/**
 * Coordinates three worker threads: AcceptThread listens for incoming links, ConnectThread dials
 * out, and ConnectedThread carries one live link. Every state change goes through updateState,
 * which also posts it to the handler.
 */
class BluetoothService {

    // Debugging
    private val debug = true


    // Name for the SDP record when creating server socket
    private val serviceName = "E62252010321"
    // UUID used for the RFCOMM connection
    private val uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")


    private var adapter: BluetoothAdapter? = null
    private var handler: Handler? = null
    private var acceptThread: AcceptThread? = null
    private var connectThread: ConnectThread? = null
    private var connectedThread: ConnectedThread? = null

    // Collects received text until a line break arrives
    private var receiveBuffer: String? = null

    constructor(handler: Handler) {
        this.adapter = BluetoothAdapter.getDefaultAdapter()
        this.state = STATE_NONE
        this.handler = handler
    }

    /**
     * Read without the lock by AcceptThread's loop and by the state getter. getCurrentState reads
     * it under the lock.
     */
    var state = 0
        private set

    // Constants that indicate the current connection state
    val STATE_NONE = 0 // we're doing nothing
    val STATE_LISTEN = 1 // now listening for incoming connections
    val STATE_CONNECTING = 2 // now initiating an outgoing connection
    val STATE_CONNECTED = 3 // now connected to a remote device

    @Synchronized
    fun getCurrentState(): Int{
        return state
    }

    /**
     * Skips the lock and sends no state-change message, unlike updateState.
     */
    fun setState2(state:Int){
        this.state = state
    }

    /**
     * Leaves adapter and handler null. start3, connect and stop all end in updateState, which
     * dereferences handler with !!, so they need the other constructor.
     */
    constructor()

    @Synchronized
    private fun updateState(state: Int) {
        if (debug && Logutils.isDebug)
            Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "setState() " + this.state + " -> " + state)
        // The field is set before the message is posted, so a handler that calls getCurrentState
        // sees the new value. arg1 carries the state and arg2 is unused (-1).
        this.state = state


        // Give the new state to the Handler
        handler!!.obtainMessage(BluetoothSet().messageStateChange,
            state, -1).sendToTarget()
    }


    @Synchronized
    fun start3() {
        if (debug && Logutils.isDebug)
            Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "start")


        // Cancel any thread attempting to make a connection
        if (connectThread != null) {
            connectThread!!.cancel()
            connectThread = null
        }


        // Cancel any thread currently running a connection
        if (connectedThread != null) {
            connectedThread!!.cancel()
            connectedThread = null
        }


        // Start the thread to listen on a BluetoothServerSocket
        if (acceptThread == null) {
            // An existing AcceptThread is kept as it is, so repeated calls do not open a second
            // server socket.
            acceptThread = AcceptThread()
            acceptThread!!.start()
        }
        updateState(STATE_LISTEN)
    }


    @Synchronized
    fun connect(device: BluetoothDevice) {
        if (debug && Logutils.isDebug)
            Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "connect to:   $device")


        // Cancel any thread attempting to make a connection
        if (state == STATE_CONNECTING) {
            // The pending attempt is only cancelled while CONNECTING. In other states the old
            // reference is simply replaced below.
            if (connectThread != null) {
                connectThread!!.cancel()
                connectThread = null
            }
        }


        // Cancel any thread currently running a connection
        if (connectedThread != null) {
            connectedThread!!.cancel()
            connectedThread = null
        }


        // Start the thread to connect with the given device
        if (Logutils.isDebug)
            Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "Ready to connect to Device!")
        try {
            connectThread = ConnectThread(device)
        } catch (e: NullPointerException) {
            handleConnectionFailed()
            start3()
            return
        }
        connectThread!!.start()
        updateState(STATE_CONNECTING)
    }


    /**
     * Called from AcceptThread while it holds the lock, and from ConnectThread. It tears down
     * every other thread so that at most one link is live.
     */
    @Synchronized
    fun connected(socket: BluetoothSocket, device: BluetoothDevice) {
        if (debug && Logutils.isDebug)
            Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "connected")


        // Cancel the thread that completed the connection
        if (connectThread != null) {
            connectThread!!.cancel()
            connectThread = null
        }


        // Cancel any thread currently running a connection
        if (connectedThread != null) {
            connectedThread!!.cancel()
            connectedThread = null
        }


        // Cancel the accept thread
        if (acceptThread != null) {
            acceptThread!!.cancel()
            acceptThread = null
        }


        // Start the thread to manage the connection and perform transmissions
        connectedThread = ConnectedThread(socket)
        connectedThread!!.start()


        // Send the name of the connected device back to the Handler
        var msg: Message? = null
        // Only device.name goes into the bundle. bundleStr is used for logging alone.
        msg = handler?.obtainMessage(BluetoothSet().messageDeviceName)
        val bundle = Bundle()
        val bundleStr = "设备名称：" + device.name + "---" + "设备地址码：" + device.address + "----" + "设备uuid：" + device.uuids
        if (Logutils.isDebug)
            Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, bundleStr)
        bundle.putString(BluetoothSet().deviceNameKey, device.name)
        msg?.data = bundle
        if (msg != null) {
            handler?.sendMessage(msg)
        }


        // Set last. AcceptThread's loop stops once it sees STATE_CONNECTED.
        updateState(STATE_CONNECTED)
    }

    /**
     ***监听客户端
     */
    private inner class AcceptThread : Thread() {
        // The local server socket
        private val serverSocket: BluetoothServerSocket?


        init {
            var tmp: BluetoothServerSocket? = null


            // Create a new listening server socket
            try {
                tmp = adapter?.listenUsingRfcommWithServiceRecord(serviceName, uuid)
            } catch (e: IOException) {
                if (Logutils.isDebug)
                    Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "listen() failed---------$e")
            }


            serverSocket = tmp
        }


        override fun run() {
            if (debug && Logutils.isDebug)
                Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "BEGIN mAcceptThread$this")
            name = "AcceptThread"
            var socket: BluetoothSocket? = null


            // Listen to the server socket if we're not connected
            while (this@BluetoothService.state != STATE_CONNECTED) {
                try {
                    // This is a blocking call and will only return on a successful connection or an exception
                    if (serverSocket != null) {
                        socket = serverSocket.accept()
                    }else{
                        // Without a server socket there is nothing to accept, so the thread
                        // ends.
                        break
                    }
                } catch (e: IOException) {
                    if (Logutils.isDebug)
                        Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "accept() failed-----$e")
                    // Any accept failure ends the thread. This includes the IOException raised
                    // when cancel() closes the server socket.
                    break
                }


                // If a connection was accepted
                if (socket != null) {
                    // Checking the state and calling connected() under one lock keeps connect()
                    // and stop() from changing the state in between.
                    synchronized(this@BluetoothService) {
                        when (this@BluetoothService.state) {
                            STATE_LISTEN, STATE_CONNECTING ->                                 // Situation normal. Start the connected thread.
                                connected(socket!!, socket!!.remoteDevice)
                            // A link that arrives when idle or already connected is closed at
                            // once.
                            STATE_NONE, STATE_CONNECTED ->  // Either not ready or already connected. Terminate new socket.
                                try {
                                    socket!!.close()
                                } catch (e: IOException) {
                                    if (Logutils.isDebug)
                                        Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "Could not close unwanted socket--------$e")
                                }


                            else -> {
                                if (Logutils.isDebug)
                                    Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "Could not close unwanted socket")
                            }
                        }
                    }
                }
            }
            if (debug && Logutils.isDebug)
                Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "END mAcceptThread")
        }


        fun cancel() {
            if (debug && Logutils.isDebug)
                Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "cancel " + this)
            try {
                serverSocket?.close()
            } catch (e: IOException) {
                if (Logutils.isDebug)
                    Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "close() of server failed---------$e")
            }

        }
    }

    private inner class ConnectThread : Thread {

        private var remoteDevice: BluetoothDevice? = null
        private val socket: BluetoothSocket

        constructor(deviceToBeConnect: BluetoothDevice) {
            this.remoteDevice = deviceToBeConnect
            var tmp: BluetoothSocket? = null

            try {
                Log.d("SDK", Build.VERSION.SDK_INT.toString() + "")
                // An insecure socket does not ask for an authenticated link key. It uses the same
                // UUID as the listening side.
                tmp = deviceToBeConnect.createInsecureRfcommSocketToServiceRecord(uuid)
                if (Logutils.isDebug)
                    Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "create()-----" + deviceToBeConnect.address)
            } catch (e: IOException) {
                if (Logutils.isDebug)
                    Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "create() failed-----" + e)
            }


            // If creation threw, tmp is still null and this throws from the constructor, so
            // connect() never starts the thread.
            socket = tmp!!
        }

        override fun run() {
            if (Logutils.isDebug)
                Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "BEGIN mConnectThread")
            name = "ConnectThread"


            // Cancel discovery before connecting
            adapter?.cancelDiscovery()


            // Make a connection to the BluetoothSocket
            try {
                // Blocks until it connects or fails. Discovery was cancelled first because a
                // running scan slows the connection.
                socket.connect()
            } catch (e: IOException) {
                synchronized(this@BluetoothService) {
                    // Only the current attempt reports; one replaced by stop() or connect() stays quiet.
                    if (connectThread === this) {
                        handleConnectionFailed()
                        // Close the socket
                        cancel()
                        // handleConnectionFailed already set LISTEN. start3 also cancels this same thread
                        // through connectThread and restarts listening.
                        start3()
                    } else {
                        cancel()
                    }
                }
                return
            }


            // Reset the ConnectThread
            synchronized(this@BluetoothService) {
                // This must be cleared before connected(), which would otherwise cancel this
                // thread and close the socket it is about to hand over.
                connectThread = null
            }


            // Start the connected thread
            connected(socket, remoteDevice!!)
        }

        fun cancel() {
            try {
                socket.close()
            } catch (e: IOException) {
                if (Logutils.isDebug)
                    Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "close() of connect socket failed-----$e")
            }

        }
    }

    private inner class ConnectedThread(private val socket: BluetoothSocket) : Thread() {
        private val inputStream: InputStream?
        private val outputStream: OutputStream?


        init {
            if (Logutils.isDebug)
                Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "create ConnectedThread")
            var tmpIn: InputStream? = null
            var tmpOut: OutputStream? = null


            // Get the BluetoothSocket input and output streams
            try {
                tmpIn = socket.inputStream
                tmpOut = socket.outputStream
            } catch (e: IOException) {
                if (Logutils.isDebug)
                    Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "temp sockets not created-----$e")
            }


            inputStream = tmpIn
            outputStream = tmpOut
        }


        override fun run() {
            if (Logutils.isDebug)
                Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "BEGIN mConnectedThread")
            val buffer = CharArray(1024)
            var bytes: Int
            val reader = InputStreamReader(inputStream!!)


            // The buffer is reset each time a link starts, so leftovers from an earlier link are
            // dropped.
            receiveBuffer = ""
            // Keep listening to the InputStream while connected
            while (true) {
                try {
                    // Read from the InputStream
                    bytes = reader.read(buffer)


                    // Decodes with the platform default charset; the reader keeps a character
                    // split across reads.
                    val temp = String(buffer, 0, bytes)
                    // 处理接收到的数据

                    receiveBuffer += temp
                    // For "ab\r\ncd\r\n", split gives "ab", "cd" and "". Only complete, non-empty
                    // lines are posted, and text after the last break is kept for the next read.
                    if (receiveBuffer!!.contains("\r\n")) {
                        // message received end
                        val msgArr = receiveBuffer!!.split("\r\n")
                        for (msg in msgArr.dropLast(1)) {
                            if (msg.isEmpty()) continue
                            // arg1 is the character count, while obj holds the bytes re-encoded
                            // with the default charset.
                            handler!!.obtainMessage(
                                BluetoothSet().messageRead,
                                msg.length,
                                -1,
                                msg.toByteArray()
                            )
                                .sendToTarget()
                            // Spaces out the posted messages by 10 ms. An interrupt here is
                            // handled below as a lost link.
                            Thread.sleep(10)
                        }


                        receiveBuffer = msgArr.last()
                    }


                    inputStream!!.available()
                } catch (e: IOException) {
                    if (Logutils.isDebug)
                        Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "disconnected--$e")
                    handleConnectionLost()
                    break
                } catch (e: InterruptedException) {
                    if (Logutils.isDebug)
                        Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "disconnected--$e")
                    handleConnectionLost()
                    break
                }


            }
        }


        /**
         * Posts messageWrite with the same array only after the write returns. On an IOException
         * nothing is posted and the state stays the same.
         */
        fun write(buffer: ByteArray?) {
            try {
                outputStream?.write(buffer)




                handler?.
                obtainMessage(BluetoothSet().messageWrite,
                    -1, -1, buffer)?.
                    sendToTarget()
            } catch (e: IOException) {
                if (Logutils.isDebug)
                    Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "Exception during write-----$e")
            }

        }

        /**
         * Closing the socket makes the blocked read in run throw an IOException, which then
         * reports a lost connection if this is still the current link.
         */
        fun cancel() {
            try {
                socket.close()
            } catch (e: IOException) {
                if (Logutils.isDebug)
                    Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "close() of connect socket failed-----$e")
            }

        }
    }

    /**
     * Runs on ConnectedThread and takes the lock.
     */
    @Synchronized
    private fun handleConnectionLost() {
        // A link that was already replaced or stopped reports nothing.
        if (connectedThread !== Thread.currentThread()) return
        start3()

        // Send a failure message back to the Handler
        val msg = handler!!.obtainMessage(
            BluetoothSet().messageError)
        val b = Bundle()
        b.putString(
            BluetoothSet().errorKey,
            "Device connection was lost")
        msg.data = b
        handler!!.sendMessage(msg)

    }

    /**
     * The thread reference is copied under the lock and written to outside it, so a slow write
     * does not block the other synchronized methods. Data is dropped unless the state is
     * STATE_CONNECTED.
     */
    fun write(out: ByteArray?) {

        // Create temporary object
        var r: ConnectedThread
        // Synchronize a copy of the ConnectedThread

        synchronized(this) {
            if (state != STATE_CONNECTED) return
            r = connectedThread!!
        }
        // Perform the write unsynchronized
        r.write(out)
    }

    /**
     * Closing each socket unblocks its thread's accept, connect or read with an IOException, which
     * ends that thread.
     */
    @Synchronized
    fun stop() {
        if (debug && Logutils.isDebug)
            Log.d("GLOBL_LOG_PREFIX-->" + BluetoothService::class.simpleName, "stop")

        if (connectThread != null) {
            connectThread!!.cancel()
            connectThread = null
        }

        if (connectedThread != null) {
            connectedThread!!.cancel()
            connectedThread = null
        }

        if (acceptThread != null) {
            acceptThread!!.cancel()
            acceptThread = null
        }
        updateState(STATE_NONE)
    }

    /**
     * Runs on ConnectThread after connect() throws. The caller then closes the socket and calls
     * start3.
     */
    private fun handleConnectionFailed() {
        updateState(STATE_LISTEN)
        // Send a failure message back to the Handler
        val msg = handler!!.obtainMessage(BluetoothSet().messageError)
        val bundle = Bundle()
        bundle.putString(BluetoothSet().errorKey, "Unable to connect device")
        msg.data = bundle
        handler!!.sendMessage(msg)
    }
}
