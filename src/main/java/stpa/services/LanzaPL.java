/*
 * Port operations: executePL passes a user, a procedure and four string parameters and returns a
 * string, and executePLAsync adds a WebLogic call context.
 */
package stpa.services;

import weblogic.wsee.async.AsyncPreCallContext;

public interface LanzaPL extends java.rmi.Remote {
  String executePL(String usuario, String procedimiento, String param1, String param2,
      String param3, String param4) throws java.rmi.RemoteException;

  void executePLAsync(AsyncPreCallContext ctx, String usuario, String procedimiento,
      String param1, String param2, String param3, String param4) throws java.rmi.RemoteException;
}
