// Stand-in for ovh.plrapps.mapview.MapView (MapView library, not served): a ViewGroup that loads
// the tiles of the level fitting its scale through the TileStreamProvider, places marker views at
// their x/y inside the bounds (anchored at their bottom centre), reports marker taps, and scrolls
// so a point is centred. Dragging pans the map.
package ovh.plrapps.mapview

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ovh.plrapps.mapview.markers.MarkerTapListener
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private var config: MapViewConfiguration? = null
    private var bounds = doubleArrayOf(0.0, 0.0, 1.0, 1.0)
    private val tiles = ArrayList<Triple<ImageView, Int, Int>>()
    private val markers = LinkedHashMap<View, Pair<Double, Double>>()
    internal var markerTapListener: MarkerTapListener? = null
    /** Point to centre once the view has a size, as fractions of the map's width and height. */
    private var pendingCentre: Pair<Double, Double>? = null
    private var lastX = 0f
    private var lastY = 0f

    var scale = 1f
        private set
    /** The level whose tiles are shown. */
    var level = -1
        private set

    fun configure(config: MapViewConfiguration) {
        this.config = config
        setScale(config.initialScale)
    }

    /** Marker x/y are given in these coordinates: left/top map to pixel 0, right/bottom to the full size. */
    fun defineBounds(left: Double, top: Double, right: Double, bottom: Double) {
        bounds = doubleArrayOf(left, top, right, bottom)
        requestLayout()
    }

    /** x/y are pixels of the map at the current scale. */
    fun scrollToAndCenter(x: Int, y: Int) {
        val c = config ?: return
        centre(x / (c.fullWidth * scale.toDouble()), y / (c.fullHeight * scale.toDouble()))
    }

    internal fun addMarkerView(view: View, x: Double, y: Double) {
        markers[view] = x to y
        view.setOnClickListener { markerTapListener?.onMarkerTap(it, pixelX(x), pixelY(y)) }
        addView(view)
    }

    internal fun removeMarkerView(view: View) {
        markers.remove(view)
        removeView(view)
    }

    internal fun centreOnMarker(view: View, newScale: Float?) {
        newScale?.let { setScale(it) }
        val (x, y) = markers.getValue(view)
        centre((x - bounds[0]) / (bounds[2] - bounds[0]), (y - bounds[1]) / (bounds[3] - bounds[1]))
    }

    private fun setScale(newScale: Float) {
        val c = config ?: return
        scale = newScale.coerceIn(c.minimumScale, c.maximumScale)
        // The last level is scale 1 and each lower level half of the one above it.
        val fitting = (c.levelCount - 1 - floor(log2(1.0 / scale)).toInt()).coerceIn(0, c.levelCount - 1)
        if (fitting != level) {
            level = fitting
            loadTiles(c)
        }
        requestLayout()
    }

    private fun levelScale(c: MapViewConfiguration) = 0.5.pow(c.levelCount - 1 - level)

    /**
     * Loads every tile of the level at once on this thread; the library loads only visible tiles,
     * in the background.
     */
    private fun loadTiles(c: MapViewConfiguration) {
        tiles.forEach { removeView(it.first) }
        tiles.clear()
        val rows = ceil(ceil(c.fullHeight * levelScale(c)) / c.tileSize).toInt()
        val cols = ceil(ceil(c.fullWidth * levelScale(c)) / c.tileSize).toInt()
        for (row in 0 until rows) for (col in 0 until cols) {
            val tile = ImageView(context)
            tile.scaleType = ImageView.ScaleType.FIT_XY
            tile.setImageBitmap(c.tileStreamProvider.getTileStream(row, col, level)?.use { BitmapFactory.decodeStream(it) })
            // Tiles stay below the markers.
            addView(tile, tiles.size)
            tiles.add(Triple(tile, row, col))
        }
    }

    private fun pixelX(x: Double) = ((x - bounds[0]) / (bounds[2] - bounds[0]) * config!!.fullWidth * scale).toInt()
    private fun pixelY(y: Double) = ((y - bounds[1]) / (bounds[3] - bounds[1]) * config!!.fullHeight * scale).toInt()

    private fun centre(fx: Double, fy: Double) {
        pendingCentre = fx to fy
        if (width > 0) applyCentre()
    }

    private fun applyCentre() {
        val c = config ?: return
        val (fx, fy) = pendingCentre ?: return
        pendingCentre = null
        scrollClamped((fx * c.fullWidth * scale).toInt() - width / 2, (fy * c.fullHeight * scale).toInt() - height / 2)
    }

    /** Keeps the view inside the map. */
    private fun scrollClamped(x: Int, y: Int) {
        val c = config ?: return
        scrollTo(
            x.coerceAtMost((c.fullWidth * scale).toInt() - width).coerceAtLeast(0),
            y.coerceAtMost((c.fullHeight * scale).toInt() - height).coerceAtLeast(0)
        )
    }

    /**
     * Drags only pan here; the library's MapView also zooms with gestures and flings.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            scrollClamped(scrollX + (lastX - event.x).toInt(), scrollY + (lastY - event.y).toInt())
        }
        lastX = event.x
        lastY = event.y
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val c = config ?: return
        // A tile covers tileSize pixels of its level (less at the right and bottom edges).
        val f = scale / levelScale(c)
        val levelWidth = ceil(c.fullWidth * levelScale(c)).toInt()
        val levelHeight = ceil(c.fullHeight * levelScale(c)).toInt()
        for ((tile, row, col) in tiles) {
            val x0 = col * c.tileSize
            val y0 = row * c.tileSize
            tile.layout(
                (x0 * f).toInt(), (y0 * f).toInt(),
                (min(x0 + c.tileSize, levelWidth) * f).toInt(), (min(y0 + c.tileSize, levelHeight) * f).toInt()
            )
        }
        for ((view, xy) in markers) {
            val x = pixelX(xy.first) - view.measuredWidth / 2
            val y = pixelY(xy.second) - view.measuredHeight
            view.layout(x, y, x + view.measuredWidth, y + view.measuredHeight)
        }
        if (width > 0) applyCentre()
    }
}
