package gnu.io;

// Stands in for RXTX's gnu.io.PortInUseException (the RXTX serial-port library is served by no registry).
public class PortInUseException extends Exception {

    public PortInUseException(String aMessage) {
        super(aMessage);
    }
}
