// Stand-in for ovh.plrapps.mapview.core.TileStreamProvider (MapView library, not served).
package ovh.plrapps.mapview.core

import java.io.InputStream

/** Gives the image stream of one tile of a level. */
fun interface TileStreamProvider {
    fun getTileStream(row: Int, col: Int, zoomLvl: Int): InputStream?
}
