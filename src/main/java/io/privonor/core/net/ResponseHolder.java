package io.privonor.core.net;

public final class ResponseHolder {

  public final AppMetaDataReader payload;

  /**
   * Keeps the given reader as is. Null is not rejected.
   */
  public ResponseHolder(AppMetaDataReader payload) {
    this.payload = payload;
  }
}
