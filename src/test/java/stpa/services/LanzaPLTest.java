/*
 * Tests the LanzaPL client against one LanzaPLServer shared by the whole class. Each port is aimed
 * at that server through the stub's endpoint property before it is called. The cases cover port
 * reuse, database results and errors, an asynchronous call, how credentials are set and replaced
 * on a shared port, policy parsing, and a port that survives Java serialization.
 */
package stpa.services;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.rmi.RemoteException;
import java.util.Set;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.junit.*;

import weblogic.wsee.async.AsyncPreCallContext;

public class LanzaPLTest {
  static com.sun.net.httpserver.HttpServer server;

  /**
   * Port 0 lets the system pick a free port, and the server accepts only user ana with password
   * pw.
   */
  @BeforeClass public static void start() throws IOException { server = lanzapl.LanzaPLServer.start(0, "ana", "pw"); }
  @AfterClass public static void stop() { server.stop(0); }

  static LanzaPL pointed(LanzaPL port) {
    ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, "http://localhost:" + server.getAddress().getPort());
    return port;
  }

  static LanzaPL port() throws ServiceException { return pointed(new LanzaPLService_Impl().getLanzaPLSoapPort("ana", "pw")); }
  static String upper(LanzaPL port) throws Exception { return port.executePL("sa", "UPPER", "hola", null, null, null); }
  static InputStream xml(String text) { return new ByteArrayInputStream(text.getBytes()); }

  @Test public void opensWsdlAndReusesPort() throws Exception {
    LanzaPLService_Impl service = new LanzaPLService_Impl();
    // The service must return the same port object on every call, and credentialsSentKeptChecked
    // relies on this.
    assertSame(service.getLanzaPLSoapPort(), service.getLanzaPLSoapPort());
    assertNotNull(new LanzaPLService_Impl(LanzaPLTest.class.getResource("LanzaPLService_saved_wsdl.wsdl").toString()).getLanzaPLSoapPort());
  }

  @Test public void executesOrReportsDatabaseError() throws Exception {
    assertEquals("a-b", port().executePL("sa", "CONCAT_WS", "-", "a", "b", null));
    // H2's error text must reach the RemoteException message through the SOAP fault.
    Exception e = assertThrows(RemoteException.class, () -> port().executePL("sa", "NO_PL", null, null, null, null));
    assertTrue(e.getMessage(), e.getMessage().contains("Function \"NO_PL\" not found"));
  }

  @Test public void asyncCallRunsThenCallsAreSync() throws Exception {
    LanzaPL port = port();
    Path file = Files.createTempDirectory("lanzapl").resolve("out.csv");
    port.executePLAsync(new AsyncPreCallContext(), "sa", "CSVWRITE", file.toString(), "SELECT 1", null, null);
    // Polls at most 100 times at 100 ms, which gives the asynchronous call about ten seconds to
    // write the file.
    for (int i = 0; i < 100 && !Files.exists(file); i++) Thread.sleep(100);
    assertTrue(Files.exists(file));
    // A later call on the same port must still wait for its result, so the asynchronous mode must
    // not stay set on the port.
    assertEquals("HOLA", upper(port));
  }

  @Test public void credentialsSentKeptChecked() throws Exception {
    LanzaPLService_Impl service = new LanzaPLService_Impl();
    LanzaPL port = pointed(service.getLanzaPLSoapPort());
    // This port was obtained without credentials, so the server refuses the call.
    assertThrows(RemoteException.class, () -> upper(port));
    // These credentials reach the same shared port. The null pair that follows must leave them in
    // place.
    service.getLanzaPLSoapPort("ana".getBytes(), "pw".getBytes());
    service.getLanzaPLSoapPort((String) null, null);
    assertEquals("HOLA", upper(port));
    // The wrong password replaces the stored one, so the next call is refused again.
    service.getLanzaPLSoapPort("ana", "mal");
    assertThrows(RemoteException.class, () -> upper(port));
  }

  @Test public void loadsPoliciesRefusesNonXml() throws Exception {
    LanzaPLService_Impl service = new LanzaPLService_Impl();
    service.getLanzaPLSoapPort(xml("<p/>"));
    service.getLanzaPLSoapPort(Set.of(xml("<p/>")), Set.of(xml("<e/>")));
    // Policy streams are only parsed, and a stream that is not XML must fail with
    // ServiceException.
    assertThrows(ServiceException.class, () -> service.getLanzaPLSoapPort(xml("no"), false, false));
  }

  @Test public void serializedPortReadsBack() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The call on the port read back reaches the guarded test server, so the endpoint and
    // credentials must survive serialization.
    new ObjectOutputStream(bytes).writeObject(port());
    assertEquals("HOLA", upper((LanzaPL) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject()));
  }
}
