package stubs.miura;

// Stands in for a Miura card reader on a serial line: it opens its end of a pseudo-terminal pair
// (socat -d -d pty,raw,echo=0,link=A pty,raw,echo=0,link=B; the library opens A, this device B),
// answers every command frame with a success frame (status word 90 00) and keeps each command's
// APDU in hex. From the command line it answers until killed:
//   java -cp target/classes stubs.miura.MiuraDevice B

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MiuraDevice extends Thread {

    /** The APDUs of the command frames received with a right LRC, in hex (D0020000), in order. */
    public final List<String> commands = Collections.synchronizedList(new ArrayList<String>());

    private final String path;

    public MiuraDevice(String aPath) {
        super("miura-device");
        setDaemon(true);
        path = aPath;
    }

    /** Frames are NAD, PCB, LEN, the APDU, LRC (XOR of the bytes before it); reads end when the line hangs up. */
    @Override
    public void run() {
        try (RandomAccessFile line = new RandomAccessFile(path, "rw")) {
            while (true) {
                byte[] header = new byte[3];
                line.readFully(header);
                byte[] rest = new byte[(header[2] & 0xFF) + 1];
                line.readFully(rest);
                byte lrc = (byte) (header[0] ^ header[1] ^ header[2]);
                StringBuilder apdu = new StringBuilder();
                for (int i = 0; i < rest.length - 1; i++) {
                    lrc ^= rest[i];
                    apdu.append(String.format("%02X", rest[i]));
                }
                if (lrc != rest[rest.length - 1]) {
                    System.out.println("Miura stand-in: dropped a frame with a wrong LRC: " + apdu);
                    continue;
                }
                commands.add(apdu.toString());
                System.out.println("Miura stand-in: got " + apdu + ", answering 90 00");
                line.write(new byte[] {header[0], header[1], 2, (byte) 0x90, 0, (byte) (header[0] ^ header[1] ^ 2 ^ 0x90)});
            }
        } catch (IOException e) {
            System.out.println("Miura stand-in: line closed: " + e);
        }
    }

    public static void main(String[] aArgs) {
        new MiuraDevice(aArgs[0]).run();
    }
}
