package gnu.io;

// Stands in for RXTX's gnu.io.DriverManager (the RXTX serial-port library is served by no registry).
public class DriverManager {

    private static final DriverManager INSTANCE = new DriverManager();

    public static DriverManager getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing to load: CommPortIdentifier looks the device files and gnu.io.SerialPorts up on every
     * call, so a port named after this call is still seen.
     */
    public void loadDrivers() {
    }
}
