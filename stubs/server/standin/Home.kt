// Stands in for the home and address services: /x/api/home/** on api.app.example (banners, services
// of a service point or the hot ones, advert pop-up) and on api.backend.example (open cities, villages
// by location / city / name), and /x/api/account/user/*address* (the user's addresses, default one).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class Home(private val s: StandInServer) {
    private val st get() = s.store
    private val H = "/x/api/home"
    private val U = "/x/api/account/user"
    /** Villages within this distance of the user's location are offered (metres). */
    var nearbyRadius = 20_000.0

    init {
        s.route("$H/getBanner", auth = false) { r ->
            val type = r.int("type", 1); val point = r.int("point_id")
            list(st.banners.filter { it.i("type") == type && (it.i("point_id") == 0 || it.i("point_id") == point) }.map { b ->
                JsonObject().apply { addProperty("id", b.i("id")); addProperty("name", b.s("name")); addProperty("image_url", st.url(b.s("image_url"))); addProperty("jump_url", b.s("jump_url")) }
            })
        }
        s.route("$H/getService", auth = false) { r -> list(servicesOf(r.int("point_id")).map { st.taskJson(it) }) }
        s.route("$H/get/advertise/alert", auth = false) {
            list(st.advertises.map { a -> JsonObject().apply { addProperty("id", a.i("id")); addProperty("type", a.i("type", 1)); addProperty("url", st.url(a.s("url"))); addProperty("jump_url", a.s("jump_url")) } })
        }
        s.route("$H/get/open/cities", auth = false) { list(st.cities.map { it.deepCopy() }).apply { addProperty("hasMore", false) } }
        s.route("$H/list/village", auth = false) { r -> list(villages(r)) }

        s.route("$U/list/address") { r -> val u = r.user(); list(st.addressesOf(u).map { st.addressJson(it, u) }) }
        s.route("$U/get/address") { r ->
            val a = own(r)
            val v = st.villages.getValue(a.villageId)
            JsonObject().apply {
                addProperty("id", a.id); addProperty("village_id", v.id); addProperty("village_name", v.name); addProperty("house_no", a.houseNo)
                addProperty("linkMan", a.linkman); addProperty("phone", a.phone); addProperty("sex", a.sex); addProperty("address", "${v.address}${v.name}${a.houseNo}")
            }
        }
        s.route("$U/add/address") { r ->
            val u = r.user()
            val a = Address(st.nextId(), u.uid, 0, "", 0, "", "")
            fill(a, r)
            st.addresses[a.id] = a
            if (u.defaultAddressId == null) u.defaultAddressId = a.id
            JsonObject().apply { addProperty("address_id", a.id) }
        }
        s.route("$U/update/address") { r -> fill(own(r), r); null }
        s.route("$U/set/defaultAddress") { r -> r.user().defaultAddressId = own(r).id; null }
        s.route("$U/delete/address") { r ->
            val u = r.user(); val a = own(r)
            st.addresses.remove(a.id)
            if (u.defaultAddressId == a.id) u.defaultAddressId = st.addressesOf(u).firstOrNull()?.id
            null
        }
    }

    private fun list(items: List<JsonObject>) = JsonObject().apply { add("list", JsonArray().apply { items.forEach { add(it) } }) }

    /** Services offered at a service point; point 0 = the hot services. */
    fun servicesOf(pointId: Int): List<Service> =
        (if (pointId == 0) st.hotServices else st.pointServices[pointId] ?: emptyList()).mapNotNull { st.services[it] }

    private fun own(r: Req): Address {
        val u = r.user()
        return st.addresses[r.int("address_id")]?.takeIf { it.uid == u.uid } ?: throw ApiError(Codes.NOT_FOUND, "地址不存在")
    }

    private fun fill(a: Address, r: Req) {
        val village = st.villages[r.int("village_id")] ?: throw ApiError(Codes.NOT_FOUND, "请选择服务小区")
        val houseNo = r.str("house_no").trim().ifEmpty { throw ApiError(Codes.BAD_REQUEST, "请填写门牌号") }
        val linkman = r.str("linkman").trim().ifEmpty { throw ApiError(Codes.BAD_REQUEST, "请填写联系人") }
        val phone = r.str("phone").trim(); st.checkPhone(phone)
        val sex = r.int("sex"); if (sex != 0 && sex != 1) throw ApiError(Codes.BAD_REQUEST, "性别错误")
        a.villageId = village.id; a.houseNo = houseNo; a.linkman = linkman; a.phone = phone; a.sex = sex
    }

    /** By name (query), by city / province, or near the location; distance in metres when a location is given. */
    private fun villages(r: Req): List<JsonObject> {
        val lat = r.double("latitude"); val lng = r.double("longitude")
        val city = r.str("city").trim(); val province = r.str("province").trim(); val query = r.str("query").trim()
        val located = lat != 0.0 || lng != 0.0
        return st.villages.values.asSequence()
            .filter { city.isEmpty() || same(it.city, city) }
            .filter { province.isEmpty() || city.isNotEmpty() || same(it.province, province) }
            .filter { query.isEmpty() || it.name.contains(query) || it.address.contains(query) }
            .map { it to (if (located) metres(lat, lng, it.latitude, it.longitude) else 0.0) }
            .filter { !located || city.isNotEmpty() || query.isNotEmpty() || it.second <= nearbyRadius }
            .sortedWith(compareBy({ it.second }, { it.first.id }))
            .map { (v, d) -> st.villageJson(v, Math.round(d).toDouble()) }.toList()
    }

    private fun same(a: String, b: String) = a.removeSuffix("市").removeSuffix("省") == b.removeSuffix("市").removeSuffix("省")

    private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = 6_371_000.0; val dLat = Math.toRadians(lat2 - lat1); val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * r * atan2(sqrt(a), sqrt(1 - a))
    }
}
