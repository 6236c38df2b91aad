// Stand-in for the WebLogic web-services client runtime: a serialized port, which read back makes
// its service anew and stands in as its port.
package weblogic.wsee.tools.clientgen.stubgen;

import java.io.*;
import java.util.Map;

import javax.xml.rpc.Stub;

public class StubSerialWrapper implements Serializable {
  private final String service, port;
  private final Map<String, Object> properties;

  public StubSerialWrapper(String service, String port, Map properties) {
    this.service = service;
    this.port = port;
    this.properties = properties;
  }

  private Object readResolve() throws ObjectStreamException {
    try {
      Object impl = Class.forName(service + "_Impl").getConstructor().newInstance();
      Stub stub = (Stub) impl.getClass().getMethod("get" + port).invoke(impl);
      properties.forEach(stub::_setProperty);
      return stub;
    } catch (ReflectiveOperationException e) {
      throw new InvalidClassException(service, e.toString());
    }
  }
}
