/*
 * Contract for turning ad data plus error info into a list of URLs.
 */
package app.ads;

import ads.config.AdErrorInfo;
import ads.data.AdData;

import java.util.ArrayList;

public interface AdUrlBuilder {
    ArrayList buildUrls(AdData adData, AdErrorInfo errorInfo);
}
