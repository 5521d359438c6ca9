package ads.network

import com.opera.ads.image.FileWriteLambda
import com.opera.ads.image.StreamTransformer
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

abstract class GzipFileWriter(
    val workContext: CoroutineContext,
    val targetFile: File
) {
    companion object {
        // Runs the GZIP write step for a temporary file next to the target on the writer's context
        @JvmStatic
        suspend fun writeGzipFile(writer: GzipDataWriter, data: Any?) {
            // Writes to a ".tmp" sibling first, so the target path never holds a partly written
            // GZIP file.
            val tmpFile = File(writer.targetFile.absolutePath + ".tmp")
            withContext(writer.workContext, FileWriteLambda(tmpFile, writer, StreamTransformer.GZIP, data, null))
        }
    }
}
