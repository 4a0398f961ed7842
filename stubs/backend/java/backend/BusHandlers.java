/*
 * Part of the stand-in for the app's backend (see BackendServer): real-time bus (realtimebus/ on the gov
 * service): all lines, the stations near a position with the lines passing them, search by line or station
 * name, a line's stations and approaching buses in one direction, and the lines at a station.
 * Data sections (data-bus.json): busStations {stationId, stationName, lat, lng (WGS-84)}, busLines {id, lineNo,
 * stations (station ids in the up direction; the down direction runs them backwards), times, length, price,
 * company}, buses {busNo, lineNo, upDown, labelNo (1-based stop it is at)}.
 */
package backend;

import static backend.BackendServer.GOV;
import static backend.BaseHandlers.num;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BusHandlers implements Area {
    /** How far (metres) a station still counts as nearby; a bus runs about 300 m a minute. */
    private static final double NEARBY = 1000, METRES_A_MINUTE = 300;

    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store();
        server.on("GET", GOV, "realtimebus/queryAllLineInfo", req -> allLines());
        server.on("GET", GOV, "realtimebus/queryNearbyLineStationInfo", this::nearby);
        server.on("GET", GOV, "realtimebus/queryLineAndStationByCondition", this::search);
        server.on("GET", GOV, "realtimebus/queryLineDetailByLineNo", req -> detail(req, "labelNo"));
        server.on("GET", GOV, "realtimebus/queryReverseLineDetailByLineNo", req -> detail(req, "stationName"));
        server.on("GET", GOV, "realtimebus/queryLineInfoByStationName", this::stationLines);
    }

    private JsonArray allLines() {
        JsonArray out = new JsonArray();
        for (JsonObject line : store.objects("busLines")) {
            List<JsonObject> stops = stops(line, 0);
            JsonObject row = pick(line, "id", "lineNo", "firstBusTime", "lastBusTime", "lineLength");
            row.addProperty("stationFirst", name(stops.get(0)));
            row.addProperty("stationLast", name(stops.get(stops.size() - 1)));
            row.addProperty("stationSum", stops.size());
            row.addProperty("upDown", 0);
            out.add(row);
        }
        return out;
    }

    /** BusAroundLinesModel: stations within NEARBY of the position, nearest first, with each line through them. */
    private JsonArray nearby(Request req) {
        double lat = coordinate(req, "currentLat"), lng = coordinate(req, "currentLng");
        JsonArray out = new JsonArray();
        store.objects("busStations").stream().filter(s -> metres(s, lat, lng) <= NEARBY)
                .sorted(Comparator.comparingDouble(s -> metres(s, lat, lng))).forEach(s -> {
                    JsonObject row = pick(s, "stationId", "stationName", "lat", "lng");
                    row.addProperty("separatedDistance", distance(metres(s, lat, lng)));
                    JsonArray infos = new JsonArray();
                    passing(s).forEach(infos::add);
                    row.add("lineBusRealTimeInfos", infos);
                    out.add(row);
                });
        return out;
    }

    private JsonArray search(Request req) {
        String keyword = req.required("conditionInfo", "请输入线路或站点名称");
        JsonArray out = new JsonArray();
        int id = 0;
        for (JsonObject line : store.objects("busLines")) {
            id++;
            if (Store.text(line, "lineNo").contains(keyword)) {
                out.add(hit(id, "lineInfo", Store.text(line, "lineNo")));
            }
        }
        id = 0;
        for (JsonObject s : store.objects("busStations")) {
            id++;
            if (name(s).contains(keyword)) {
                out.add(hit(id, "stationInfo", name(s)));
            }
        }
        return out;
    }

    /** BusStationModel: one row per line and direction stopping at the named station. */
    private JsonArray stationLines(Request req) {
        String stationName = req.required("stationName", "站点名称不能为空");
        JsonArray out = new JsonArray();
        JsonObject station = store.find("busStations", "stationName", stationName);
        if (station != null) {
            for (JsonObject info : passing(station)) {
                List<JsonObject> stops = stops(line(Store.text(info, "lineNo")), (int) num(info, "isUpDown"));
                JsonObject row = pick(station, "stationId", "stationName", "lat", "lng");
                row.addProperty("labelNo", String.valueOf(num(info, "busStationLabelNo")));
                row.addProperty("lineLastStation", name(stops.get(stops.size() - 1)));
                JsonArray infos = new JsonArray();
                infos.add(info);
                row.add("lineBusRealTimeInfos", infos);
                out.add(row);
            }
        }
        return out;
    }

    /**
     * BusLineDetailModel of one direction: its stations, and the buses coming to the chosen station (by
     * labelNo or stationName, else the one nearest the position, else the last).
     */
    private JsonObject detail(Request req, String chosenBy) {
        JsonObject line = line(req.required("lineNo", "线路编号不能为空"));
        int upDown = req.intParam("upDown", 0);
        if (line == null) {
            throw new ApiException(ApiException.NOT_FOUND, "线路不存在");
        }
        List<JsonObject> stops = stops(line, upDown);
        int chosen = -1;
        String by = req.param(chosenBy);
        for (int i = 0; by != null && i < stops.size(); i++) {
            if (by.equals(chosenBy.equals("labelNo") ? String.valueOf(i + 1) : name(stops.get(i)))) {
                chosen = i;
            }
        }
        if (chosen < 0 && req.param("lat") != null && req.param("lng") != null) {
            double lat = coordinate(req, "lat"), lng = coordinate(req, "lng");
            for (int i = 0; i < stops.size(); i++) {
                if (metres(stops.get(i), lat, lng) <= NEARBY && (chosen < 0
                        || metres(stops.get(i), lat, lng) < metres(stops.get(chosen), lat, lng))) {
                    chosen = i;
                }
            }
        }
        chosen = chosen < 0 ? stops.size() - 1 : chosen;
        JsonObject out = pick(line, "lineNo", "firstBusTime", "lastBusTime", "ticketprice", "operatingCompany");
        out.addProperty("isUpDown", upDown);
        out.addProperty("stationFirst", name(stops.get(0)));
        out.addProperty("stationLast", name(stops.get(stops.size() - 1)));
        out.addProperty("stationId", Store.text(stops.get(chosen), "stationId"));
        out.addProperty("recentStation", name(stops.get(chosen)));
        List<JsonObject> buses = buses(line, upDown);
        out.addProperty("busRunStateCode", buses.isEmpty() ? 3 : 1);
        out.addProperty("busRunState", buses.isEmpty() ? "待发车" : "运营中");
        JsonArray coming = new JsonArray();
        for (JsonObject bus : buses) {
            int at = (int) num(bus, "labelNo") - 1;
            if (at <= chosen) {
                JsonObject stat = new JsonObject();
                double metres = along(stops, at, chosen);
                stat.addProperty("labelNo", String.valueOf(at + 1));
                stat.addProperty("busDistanceStationNum", chosen - at);
                stat.addProperty("busDistances", distance(metres));
                stat.addProperty("arrivalStationTime", at == chosen ? "已到站" : "约" + minutes(metres) + "分钟");
                coming.add(stat);
            }
        }
        out.add("recentStationBusStats", coming);
        JsonArray list = new JsonArray();
        for (int i = 0; i < stops.size(); i++) {
            JsonObject row = pick(stops.get(i), "stationId", "stationName", "lat", "lng");
            row.addProperty("labelNo", String.valueOf(i + 1));
            row.addProperty("isUpDown", String.valueOf(upDown));
            row.addProperty("lineLastStation", name(stops.get(stops.size() - 1)));
            list.add(row);
        }
        out.add("busStationModelList", list);
        return out;
    }

    // ---- helpers

    /** LineBusRealTimeInfosBean of every line and direction stopping at a station, with its nearest coming bus. */
    private List<JsonObject> passing(JsonObject station) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject line : store.objects("busLines")) {
            for (int upDown = 0; upDown < 2; upDown++) {
                List<JsonObject> stops = stops(line, upDown);
                int here = stops.indexOf(station);
                if (here < 0 || here == stops.size() - 1) {
                    continue;   // no stop here, or the terminal (nothing boards there)
                }
                JsonObject info = pick(line, "lineNo", "firstBusTime", "lastBusTime");
                info.addProperty("stationId", Store.text(station, "stationId"));
                info.addProperty("isUpDown", upDown);
                info.addProperty("busStationLabelNo", here + 1);
                info.addProperty("lastStationName", name(stops.get(stops.size() - 1)));
                int nearest = buses(line, upDown).stream().mapToInt(b -> (int) num(b, "labelNo") - 1)
                        .filter(at -> at <= here).max().orElse(-1);
                info.addProperty("busRunStateCode", nearest < 0 ? 3 : 1);
                info.addProperty("busRunState", nearest < 0 ? "待发车" : nearest == here ? "已到站" : "还有" + (here - nearest) + "站");
                info.addProperty("distance", nearest < 0 ? "" : distance(along(stops, nearest, here)));
                out.add(info);
            }
        }
        return out;
    }

    private JsonObject line(String lineNo) {
        return store.find("busLines", "lineNo", lineNo);
    }

    private List<JsonObject> stops(JsonObject line, int upDown) {
        List<JsonObject> out = new ArrayList<>();
        line.getAsJsonArray("stations").forEach(id -> out.add(upDown == 1 ? 0 : out.size(),
                store.find("busStations", "stationId", id.getAsString())));
        return out;
    }

    private List<JsonObject> buses(JsonObject line, int upDown) {
        return store.objects("buses").stream().filter(b -> Store.text(line, "lineNo").equals(Store.text(b, "lineNo"))
                && num(b, "upDown") == upDown).toList();
    }

    private static JsonObject hit(int id, String type, String name) {
        JsonObject hit = new JsonObject();
        hit.addProperty("infoId", id);
        hit.addProperty("infoType", type);
        hit.addProperty("name", name);
        return hit;
    }

    private static double coordinate(Request req, String name) {
        try {
            return Double.parseDouble(req.required(name, "缺少定位信息"));
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "定位信息格式错误");
        }
    }

    private static String name(JsonObject station) {
        return Store.text(station, "stationName");
    }

    /** Metres between a station and a position (haversine). */
    private static double metres(JsonObject s, double lat, double lng) {
        double dLat = Math.toRadians(s.get("lat").getAsDouble() - lat), dLng = Math.toRadians(s.get("lng").getAsDouble() - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(s.get("lat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Metres along the stops from one index to a later one. */
    private static double along(List<JsonObject> stops, int from, int to) {
        double sum = 0;
        for (int i = from; i < to; i++) {
            sum += metres(stops.get(i + 1), stops.get(i).get("lat").getAsDouble(), stops.get(i).get("lng").getAsDouble());
        }
        return sum;
    }

    private static String distance(double metres) {
        return metres < 1000 ? Math.round(metres) + "米" : String.format("%.1f公里", metres / 1000);
    }

    private static long minutes(double metres) {
        return Math.max(1, Math.round(metres / METRES_A_MINUTE));
    }

    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                out.add(f, o.get(f));
            }
        }
        return out;
    }
}
