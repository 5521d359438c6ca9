package io.privonor.core.net;

import io.privonor.storage.Storage;

/**
 * Holder used to pass a {@link Storage} instance around.
 *
 */
public final class StorageHolder {

  public final Storage storage;

  /**
   * Stores the reference as given. Null is not rejected.
   */
  public StorageHolder(Storage storage) {
    this.storage = storage;
  }
}
