/*
 * Copies one StackTraceElement into immutable fields and renders them as a JSON object with fixed
 * keys. The constructor reads method, class, file name and line number once, and the in-app flag
 * is the negation of TagsJson.isMainProcess applied to the class name.
 */
package io.privonor.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class StackFrame implements JsonSerializable {
   
   public final boolean inApp;
   
   public final String methodName;
   
   public final String className;
   
   public final String fileName;
   
   public final String absolutePath;
   public final int lineNumber;
   
   public StackFrame(StackTraceElement it) {
      this.methodName = it.getMethodName();
      this.className = it.getClassName();
      this.fileName = it.getFileName();
      this.absolutePath = it.getFileName();
      // getLineNumber returns a negative value when the line is unknown, and that value is written
      // to lineno unchanged.
      this.lineNumber = it.getLineNumber();
      this.inApp = !TagsJson.isMainProcess(className);
   }
   
   @Override
   public JSONObject toJson() throws JSONException {
      // A null file name leaves both filename and abs_path out of the object, because org.json's
      // put with a null value removes the key.
      return new JSONObject()
              .put("function", this.methodName)
              .put("module", this.className)
              .put("filename", this.fileName)
              .put("abs_path", this.absolutePath)
              .put("lineno", this.lineNumber)
              .put("in_app", this.inApp);
   }
}
