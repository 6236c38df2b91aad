// Stand-in for the WebLogic web-services client runtime: HTTP basic credentials for a port.
package weblogic.wsee.connection.transport.http;

public class HttpTransportInfo implements weblogic.wsee.connection.transport.TransportInfo {
  public byte[] username, password;

  public void setUsername(byte[] username) { this.username = username; }
  public void setPassword(byte[] password) { this.password = password; }
}
