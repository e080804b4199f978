package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;

/**
 * Stand-in for the billing server (billing.php) that BillingPresenter asks at the setting
 * pref_key_billing_url. Billing is not rebuilt: every request (client sign-in, purchase check,
 * device list, device update, registration) is answered with the "unpaid" reply of
 * stubs/data/billing.json, a status and a message, the fields that the Billing*Callback replies
 * read: not purchased and not registered. Only a test's own call to setPaid(true) makes it answer
 * with the "paid" reply.
 * Run: java stubs.server.BillingServer [port] [data file]
 */
public class BillingServer extends StubServer {

    private volatile boolean paid;

    public BillingServer(Path dataFile, int port) throws IOException {
        super(dataFile, port);
    }

    public static void main(String[] args) throws IOException {
        serve(new BillingServer(dataFile(args, "billing.json"), port(args)), "Billing stand-in");
    }

    /** For a test only: answer every request as paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    @Override
    public void handle(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        if (!path.equals("/billing.php")) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        json(exchange, 200, data.get(paid ? "paid" : "unpaid"));
    }
}
