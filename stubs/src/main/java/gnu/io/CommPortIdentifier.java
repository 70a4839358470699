package gnu.io;

// Stands in for RXTX's gnu.io.CommPortIdentifier (the RXTX serial-port library is served by no
// registry): a port is a device file, a USB serial device or a pseudo-terminal.

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommPortIdentifier {

    public static final int PORT_SERIAL = 1;

    /** Names of the ports open in this process; CommPort.close takes its name out and notifies. */
    static final Set<String> OPEN = new HashSet<String>();

    private final String name;

    private CommPortIdentifier(String aName) {
        name = aName;
    }

    public static CommPortIdentifier getPortIdentifier(String aName) throws NoSuchPortException {
        if (!new File(aName).exists()) {
            throw new NoSuchPortException("No such device: " + aName);
        }
        return new CommPortIdentifier(aName);
    }

    /** The serial device files in /dev, then the files named in gnu.io.SerialPorts (separated by ':'). */
    @SuppressWarnings("rawtypes")
    public static Enumeration getPortIdentifiers() {
        List<String> names = new ArrayList<String>();
        String[] devices = new File("/dev").list();
        for (String device : devices == null ? new String[0] : devices) {
            if (device.matches("tty(USB|ACM|S|AMA)\\d+")) {
                names.add("/dev/" + device);
            }
        }
        Collections.sort(names);
        for (String extra : System.getProperty("gnu.io.SerialPorts", "").split(File.pathSeparator)) {
            if (new File(extra).exists() && !names.contains(extra)) {
                names.add(extra);
            }
        }
        List<CommPortIdentifier> ports = new ArrayList<CommPortIdentifier>();
        for (String each : names) {
            ports.add(new CommPortIdentifier(each));
        }
        return Collections.enumeration(ports);
    }

    public int getPortType() {
        return PORT_SERIAL;
    }

    public String getName() {
        return name;
    }

    /**
     * Opens the device file for reading and writing, waiting at most aTimeout ms for another owner
     * in this process to close it.
     */
    public CommPort open(String aOwner, int aTimeout) throws PortInUseException {
        long end = System.currentTimeMillis() + aTimeout;
        synchronized (OPEN) {
            while (OPEN.contains(name)) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new PortInUseException(name + " is in use");
                }
                try {
                    OPEN.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new PortInUseException(name + " is in use");
                }
            }
            try {
                CommPort port = new CommPort(name, new RandomAccessFile(name, "rw"));
                OPEN.add(name);
                return port;
            } catch (IOException e) {
                // RXTX, too, reports a device it cannot open as in use.
                throw new PortInUseException(name + ": " + e.getMessage());
            }
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
