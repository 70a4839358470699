package gnu.io;

// Stands in for RXTX's gnu.io.UnsupportedCommOperationException (the RXTX serial-port library is served by no registry).
public class UnsupportedCommOperationException extends Exception {

    public UnsupportedCommOperationException(String aMessage) {
        super(aMessage);
    }
}
