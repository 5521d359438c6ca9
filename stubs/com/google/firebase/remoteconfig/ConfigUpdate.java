// Stand-in for firebase-config's ConfigUpdate (not served): a realtime update of the config.
package com.google.firebase.remoteconfig;

public class ConfigUpdate {
}
