// Stand-in for ovh.plrapps.mapview.MapViewConfiguration (MapView library, not served).
package ovh.plrapps.mapview

import ovh.plrapps.mapview.core.TileStreamProvider

/**
 * The map's levels (level levelCount-1 is the full size, each lower one half as big), its full
 * size in pixels, the tile size, where tiles come from, and the scale limits.
 */
class MapViewConfiguration(
    val levelCount: Int,
    val fullWidth: Int,
    val fullHeight: Int,
    val tileSize: Int,
    val tileStreamProvider: TileStreamProvider
) {
    internal var minimumScale = 0f
    internal var maximumScale = 2f
    internal var initialScale = 1f

    fun setMinScale(scale: Float): MapViewConfiguration = apply { minimumScale = scale }
    fun setMaxScale(scale: Float): MapViewConfiguration = apply { maximumScale = scale }
    fun setStartScale(scale: Float): MapViewConfiguration = apply { initialScale = scale }
}
