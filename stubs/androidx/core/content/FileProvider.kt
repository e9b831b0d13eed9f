// Stand-in for androidx.core.content.FileProvider (androidx.core is not served here): the content
// provider that shares the app's files under content:// URIs. Its roots come from the manifest's
// <provider> meta-data android.support.FILE_PROVIDER_PATHS (res/xml), read as the real one reads them.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import org.xmlpull.v1.XmlPullParser
import java.io.File

open class FileProvider : ContentProvider() {

    /**
     * Unlike the library's FileProvider, which refuses in attachInfo a provider that is exported
     * or doesn't grant URI permissions, this stub makes no such check.
     */
    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val file = roots(context!!, uri.authority!!).fileOf(uri)
        val columns = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        val cursor = MatrixCursor(columns, 1)
        // A projection column other than DISPLAY_NAME or SIZE stays in the cursor with a null
        // value, while the library leaves such columns out.
        cursor.addRow(columns.map { if (it == OpenableColumns.SIZE) file.length() else if (it == OpenableColumns.DISPLAY_NAME) file.name else null })
        return cursor
    }

    override fun getType(uri: Uri): String {
        val file = roots(context!!, uri.authority!!).fileOf(uri)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(roots(context!!, uri.authority!!).fileOf(uri), ParcelFileDescriptor.parseMode(mode))

    override fun insert(uri: Uri, values: ContentValues?): Uri = throw UnsupportedOperationException("No external inserts")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("No external updates")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        if (roots(context!!, uri.authority!!).fileOf(uri).delete()) 1 else 0

    /** The named roots of one authority, longest path first. */
    private class Roots(val authority: String, val byName: List<Pair<String, File>>) {
        fun uriOf(file: File): Uri {
            val path = file.canonicalPath
            val (name, root) = byName.firstOrNull { (_, root) -> path == root.path || path.startsWith(root.path.trimEnd('/') + "/") }
                ?: throw IllegalArgumentException("Failed to find configured root that contains $path")
            val rest = path.substring(root.path.length).trimStart('/')
            return Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(name) + "/" + Uri.encode(rest, "/")).build()
        }

        fun fileOf(uri: Uri): File {
            val segments = uri.encodedPath!!.trimStart('/').split('/', limit = 2)
            val root = byName.firstOrNull { it.first == Uri.decode(segments[0]) }?.second
                ?: throw IllegalArgumentException("Unable to find configured root for $uri")
            val file = File(root, Uri.decode(segments.getOrElse(1) { "" })).canonicalFile
            require(file.path.startsWith(root.path)) { "Resolved path jumped beyond configured root" }
            return file
        }
    }

    companion object {
        private val cache = HashMap<String, Roots>()

        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri = roots(context, authority).uriOf(file)

        private fun roots(context: Context, authority: String): Roots = synchronized(cache) {
            cache.getOrPut(authority) { parseRoots(context, authority) }
        }

        private fun parseRoots(context: Context, authority: String): Roots {
            val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                ?: throw IllegalArgumentException("Couldn't find meta-data for provider with authority $authority")
            val parser = info.loadXmlMetaData(context.packageManager, "android.support.FILE_PROVIDER_PATHS")
                ?: throw IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data")
            val roots = ArrayList<Pair<String, File>>()
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                // An external-media-path entry is skipped here, unlike the library, which accepts
                // it, so files under it get no URI.
                val base = when (parser.name) {
                    "root-path" -> File("/")
                    "files-path" -> context.filesDir
                    "cache-path" -> context.cacheDir
                    "external-path" -> Environment.getExternalStorageDirectory()
                    "external-files-path" -> context.getExternalFilesDir(null)
                    "external-cache-path" -> context.externalCacheDir
                    else -> null
                } ?: continue
                val name = parser.getAttributeValue(null, "name")
                val path = parser.getAttributeValue(null, "path") ?: ""
                roots += name to File(base, path).canonicalFile
            }
            return Roots(authority, roots.sortedByDescending { it.second.path.length })
        }
    }
}
