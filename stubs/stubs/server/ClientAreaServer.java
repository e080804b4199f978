package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Stand-in for the client-area (billing) API that app/service/** and WHMCSClientapp call:
 * includes/api.php with the API user's username and password and an action: GetClientsProducts
 * (the client's services, by status), GetInvoices (the client's invoices, by status), GetTickets
 * and OpenTicket, answered from stubs/data/clientarea.json on 127.0.0.1. Wrong API credentials
 * are refused with 403 and result "error".
 * Run: java stubs.server.ClientAreaServer [port] [data file]
 */
public class ClientAreaServer extends StubServer {

    public ClientAreaServer(Path dataFile, int port) throws IOException {
        super(dataFile, port);
    }

    public static void main(String[] args) throws IOException {
        serve(new ClientAreaServer(dataFile(args, "clientarea.json"), port(args)), "Client-area stand-in");
    }

    @Override
    public void handle(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        if (!path.equals("/includes/api.php")) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        JsonObject api = data.getAsJsonObject("api");
        if (!api.get("username").getAsString().equals(params.get("username")) || !api.get("password").getAsString().equals(params.get("password"))) {
            json(exchange, 403, error("Authentication Failed"));
            return;
        }
        String action = params.getOrDefault("action", "");
        String client = params.containsKey("clientid") ? params.get("clientid") : params.get("userid");
        if (!action.equals("GetClientsProducts") && !action.equals("GetInvoices") && !action.equals("GetTickets") && !action.equals("OpenTicket")) {
            json(exchange, 200, error("Command Not Found"));
        } else if (find("clients", "id", client) == null) {
            json(exchange, 200, error("Client Not Found"));
        } else if (action.equals("GetClientsProducts")) {
            json(exchange, 200, select("services", "clientid", client, params.get("status")));
        } else if (action.equals("OpenTicket")) {
            json(exchange, 200, openTicket(client, params));
        } else {
            JsonArray items = action.equals("GetInvoices")
                    ? select("invoices", "userid", client, params.get("status"))
                    : select("tickets", "userid", client, params.get("status"));
            JsonObject result = new JsonObject();
            result.addProperty("totalresults", items.size());
            result.add("items", items);
            JsonObject answer = new JsonObject();
            answer.add("result", result);
            json(exchange, 200, answer);
        }
    }

    public JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "error");
        o.addProperty("message", message);
        return o;
    }

    /** The client's entries of one list, with the given status (any when none is given). */
    public JsonArray select(String list, String owner, String client, String status) {
        JsonArray out = new JsonArray();
        synchronized (data) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                JsonObject item = e.getAsJsonObject();
                if (item.get(owner).getAsString().equals(client)
                        && (status == null || status.isEmpty() || item.get("status").getAsString().equalsIgnoreCase(status))) {
                    out.add(item.deepCopy());
                }
            }
        }
        return out;
    }

    /** Adds an open ticket to the held data (until the server stops) and answers its ids. */
    public JsonObject openTicket(String client, Map<String, String> params) {
        String subject = params.getOrDefault("subject", "");
        String message = params.getOrDefault("message", "");
        if (subject.isEmpty() || message.isEmpty()) return error("Subject and Message are required");
        if (find("departments", "id", params.get("deptid")) == null) return error("Department ID not found");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject ticket = new JsonObject();
        synchronized (data) {
            JsonArray tickets = data.getAsJsonArray("tickets");
            int id = tickets.size() == 0 ? 501 : tickets.get(tickets.size() - 1).getAsJsonObject().get("id").getAsInt() + 1;
            ticket.addProperty("id", id);
            ticket.addProperty("tid", "TKT-" + id);
            ticket.addProperty("userid", Integer.parseInt(client));
            ticket.addProperty("deptid", Integer.parseInt(params.get("deptid")));
            ticket.addProperty("subject", subject);
            ticket.addProperty("status", "Open");
            ticket.addProperty("priority", params.getOrDefault("priority", "Medium"));
            ticket.addProperty("date", now);
            ticket.addProperty("lastreply", now);
            JsonObject reply = new JsonObject();
            reply.addProperty("date", now);
            JsonObject owner = find("clients", "id", client);
            reply.addProperty("name", owner.get("firstname").getAsString() + " " + owner.get("lastname").getAsString());
            reply.addProperty("message", message);
            JsonArray replies = new JsonArray();
            replies.add(reply);
            ticket.add("replies", replies);
            tickets.add(ticket);
        }
        JsonObject o = new JsonObject();
        o.addProperty("result", "success");
        o.add("id", ticket.get("id"));
        o.add("tid", ticket.get("tid"));
        return o;
    }
}
