// Stand-in for the WebLogic web-services client runtime: how a port reaches its service.
package weblogic.wsee.connection.transport;

public interface TransportInfo extends java.io.Serializable {
}
