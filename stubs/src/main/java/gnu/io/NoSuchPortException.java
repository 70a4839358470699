package gnu.io;

// Stands in for RXTX's gnu.io.NoSuchPortException (the RXTX serial-port library is served by no registry).
public class NoSuchPortException extends Exception {

    public NoSuchPortException(String aMessage) {
        super(aMessage);
    }
}
