// Stand-in for android-youtube-player's IFrame options (an IFrame renderer): the player variables.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options

import org.json.JSONObject

class IFramePlayerOptions(val playerOptions: JSONObject) {
    class Builder {
        /**
         * Controls start at 1 here, whereas the library's builder starts them at 0.
         */
        @JvmField
        val builderOptions = JSONObject().put("autoplay", 0).put("controls", 1)

        fun controls(controls: Int): Builder = apply { addInt(controls, "controls") }

        fun addInt(value: Int, key: String): Builder = apply { builderOptions.put(key, value) }

        fun build() = IFramePlayerOptions(builderOptions)
    }
}
