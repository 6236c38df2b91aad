// Runs a PL procedure (args: usuario procedimiento [param1 .. param4]) and prints its result.
import stpa.services.*;

public class LanzaPLExample {
  public static void main(String[] args) throws Exception {
    LanzaPL port = new LanzaPLService_Impl().getLanzaPLSoapPort();
    // Pads the arguments to six with nulls, so omitted parameters go out as null and arguments
    // past the sixth are dropped.
    String[] a = java.util.Arrays.copyOf(args, 6);
    System.out.println(port.executePL(a[0], a[1], a[2], a[3], a[4], a[5]));
  }
}
