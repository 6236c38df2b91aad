// Replaces the LanzaPL server: runs executePL's procedure in an in-memory H2 database.
// Arguments [port [user password]]: port 7001 by default; the user and password guard it.
package lanzapl;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.sql.*;
import java.util.*;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.*;

import org.w3c.dom.*;

import com.sun.net.httpserver.*;

public class LanzaPLServer {
  public static void main(String[] args) throws IOException {
    start(args.length > 0 ? Integer.parseInt(args[0]) : 7001, args.length > 2 ? args[1] : null,
        args.length > 2 ? args[2] : null);
  }

  public static HttpServer start(int port, String user, String password) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    server.createContext("/", LanzaPLServer::handle).setAuthenticator(user == null ? null : new BasicAuthenticator("LanzaPL") {
      public boolean checkCredentials(String u, String p) {
        return user.equals(u) && password.equals(p);
      }
    });
    server.start();
    return server;
  }

  static void handle(HttpExchange exchange) throws IOException {
    try {
      SOAPMessage reply = MessageFactory.newInstance().createMessage();
      SOAPEnvelope envelope = reply.getSOAPPart().getEnvelope();
      try {
        Document request = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(exchange.getRequestBody());
        String result = executePL(Stream.of("usuario", "procedimiento", "param1", "param2", "param3", "param4")
            .map(name -> part(request, name)).toArray(String[]::new));
        SOAPElement answer = envelope.getBody().addBodyElement(envelope.createName("executePLResponse", "ns",
            "http://stpa/services")).addChildElement("return", "", "");
        if (result == null) answer.addAttribute(envelope.createName("nil", "xsi", "http://www.w3.org/2001/XMLSchema-instance"), "true");
        else answer.addTextNode(result);
      } catch (Exception e) {
        envelope.getBody().addFault().setFaultString("" + e.getMessage());
      }
      exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
      exchange.sendResponseHeaders(envelope.getBody().hasFault() ? 500 : 200, 0);
      reply.writeTo(exchange.getResponseBody());
      exchange.close();
    } catch (SOAPException e) {
      throw new IOException(e);
    }
  }

  static String part(Document request, String name) {
    Element part = (Element) request.getElementsByTagName(name).item(0);
    return part == null || part.hasAttribute("xsi:nil") ? null : part.getTextContent();
  }

  // CALL procedimiento(?, ...) as usuario, with the non-null parameters; answers the first column.
  static String executePL(String... parts) throws SQLException {
    List<String> params = Arrays.stream(parts, 2, 6).filter(Objects::nonNull).toList();
    String sql = "CALL " + parts[1] + "(" + String.join(", ", Collections.nCopies(params.size(), "?")) + ")";
    try (Connection db = DriverManager.getConnection("jdbc:h2:mem:", parts[0], "");
        PreparedStatement call = db.prepareStatement(sql)) {
      for (int i = 0; i < params.size(); i++) call.setString(i + 1, params.get(i));
      ResultSet rows = call.executeQuery();
      return rows.next() ? rows.getString(1) : null;
    }
  }
}
