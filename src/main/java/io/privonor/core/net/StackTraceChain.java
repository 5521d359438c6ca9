/*
 * Turns a Throwable's stack trace into a deque of StackFrame objects, captured once in the
 * constructor. toJson hands the whole deque to TagsJson.collectionToJson and stores the result
 * under a single frames key.
 */
package io.privonor.core.net;

import java.util.ArrayDeque;

import org.json.JSONException;
import org.json.JSONObject;

public final class StackTraceChain implements JsonSerializable {
   
   public final ArrayDeque frames;
   
   public StackTraceChain(Throwable thr) {
      this.frames = new ArrayDeque();
      // An empty stack trace leaves the deque empty, and the frames value is built from that empty
      // collection.
      StackTraceElement[] stackTrace = thr.getStackTrace();
      int length = stackTrace.length;
      
      // Pushing to the front reverses the order, so the outermost frame comes first.
      for (int i = 0; i < length; ++i) {
         StackTraceElement it = stackTrace[i];
         this.frames.push(new StackFrame(it));
      }
   }
   
   @Override
   public JSONObject toJson() throws JSONException {
      return new JSONObject().put("frames",
              TagsJson.collectionToJson(frames));
   }
}
