// Stand-in for the WebLogic web-services client runtime: an asynchronous call's context, unread here.
package weblogic.wsee.async;

public class AsyncPreCallContext {
}
