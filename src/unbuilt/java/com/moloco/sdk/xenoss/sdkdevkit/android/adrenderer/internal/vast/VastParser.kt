package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import android.util.Xml
import com.moloco.sdk.internal.DecodeFailure
import com.moloco.sdk.internal.DecodeResult
import com.moloco.sdk.internal.DecodeSuccess
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorCode
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastCreativeList
import java.io.StringReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser

internal class VastParser {

    /**
     * Parses XML content into a `VastCreativeList` object.
     *
     * Creates an `XmlPullParser` with namespace processing disabled, parses the content on the IO dispatcher
     * and returns either `DecodeSuccess` containing the parsed `VastCreativeList`, or `DecodeFailure`
     * containing an `ErrorCode`.
     *
     * @param xmlContent VastCreativeList string to parse.
     * @return A `DecodeResult<VastCreativeList>` object.
     */
    suspend fun parseXml(xmlContent: String): DecodeResult<VastCreativeList> {
        // Any exception, including one thrown by parseTags, becomes XML_PARSE_ERROR. A null result
        // becomes NO_XML_TAG instead.
        return try {
            StringReader(xmlContent).use { reader ->
                val xml = Xml.newPullParser().apply {
                    setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                    setInput(reader)
                }

                // The parse runs inside use, so the reader stays open until parseTags returns on
                // the IO dispatcher.
                val vastCreativeList = withContext(Dispatchers.IO) {
                    parseTags(xml)
                }

                if (vastCreativeList != null) {
                    DecodeSuccess(vastCreativeList)
                } else {
                    DecodeFailure(ErrorCode.VAST_AD_LOAD_NO_XML_TAG_ERROR)
                }
            }
        } catch (ex: Exception) {
            DecodeFailure(ErrorCode.VAST_AD_LOAD_XML_PARSE_ERROR)
        }
    }
}
