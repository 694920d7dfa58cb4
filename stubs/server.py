#!/usr/bin/env python3
"""Stand-in for the app's backend servers, which can't be had here.

One process answers for every host the app's code names (listed in stubs/hosts): HTTPS on
127.0.0.1:443 with a self-signed certificate made at run time. Every reply is computed from
stubs/data.json, loaded at start, and from what is posted (kept in memory only). The JVM reaches
it through -Djdk.net.hosts.file=stubs/hosts and -Djavax.net.ssl.trustStore=<state
dir>/truststore.p12 (PKCS12, password "changeit").

Usage: python3 stubs/server.py [state dir, default target/stubs]   (prints "ready" once listening)
Test helpers: GET /__stand_in/state, GET /__stand_in/requests, POST /__stand_in/reset.
"""
import collections, json, os, re, secrets, shutil, signal, ssl, subprocess, sys, threading, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
ACTIONS = {"2": "preparing", "3": "ready", "4": "served"}


def log(msg):
    sys.stderr.write("stand-in: %s\n" % msg)
    sys.stderr.flush()


class Store:
    """data.json in memory, the tokens issued, and what the app has posted."""

    def __init__(self):
        self.lock = threading.RLock()
        self.requests = collections.deque(maxlen=200)
        self.reset()

    def reset(self):
        with open(os.path.join(HERE, "data.json"), encoding="utf-8") as f:
            self.d = json.load(f)
        self.access, self.refresh = {}, {}  # access token -> user id; refresh token -> (user id, access token)
        self.updates = []
        self.requests.clear()

    def find(self, kind, **match):
        return next((x for x in self.d[kind] if all(str(x.get(k)) == str(v) for k, v in match.items())), None)

    def issue(self, user_id):
        access, refresh = secrets.token_hex(24), secrets.token_hex(24)
        self.access[access] = user_id
        self.refresh[refresh] = (user_id, access)
        return {"access_token": access, "refresh_token": refresh, "token_type": "Bearer"}


def num(x):
    return int(x) if float(x).is_integer() else round(x, 2)


def total(items):
    return num(sum(float(i["quantity"]) * float(i["price"]) for i in items))


def as_strings(x):
    if isinstance(x, dict):
        return {k: as_strings(v) for k, v in x.items()}
    if isinstance(x, list):
        return [as_strings(v) for v in x]
    return "" if x is None else str(x)


def make_pdf(lines):
    """A one-page PDF 1.4 (Helvetica) showing the given lines, with a correct xref table."""
    esc = lambda s: s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    text = "BT /F1 12 Tf 16 TL 50 800 Td\n" + "".join("(%s) '\n" % esc(l) for l in lines) + "ET"
    stream = text.encode("latin-1", "replace")
    objs = [b"<< /Type /Catalog /Pages 2 0 R >>",
            b"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            b"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            b"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            b"<< /Length %d >>\nstream\n%s\nendstream" % (len(stream), stream)]
    out, offsets = bytearray(b"%PDF-1.4\n%\xe2\xe3\xcf\xd3\n"), []
    for n, body in enumerate(objs, 1):
        offsets.append(len(out))
        out += b"%d 0 obj\n%s\nendobj\n" % (n, body)
    xref = len(out)
    out += b"xref\n0 %d\n0000000000 65535 f \n" % (len(objs) + 1)
    out += b"".join(b"%010d 00000 n \n" % o for o in offsets)
    out += b"trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objs) + 1, xref)
    return bytes(out)


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    timeout = 30
    store = None  # set in main()

    def setup(self):
        super().setup()
        if isinstance(self.request, ssl.SSLSocket):
            self.request.do_handshake()  # in the handler thread, so a slow client holds up no one

    def log_message(self, fmt, *args):
        log("%s %s" % (self.headers.get("Host", "-") if hasattr(self, "headers") and self.headers else "-", fmt % args))

    def reply(self, code, body, ctype="application/json; charset=utf-8"):
        data = body if isinstance(body, bytes) else json.dumps(body).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def do_GET(self):
        self.route("GET")

    def do_POST(self):
        self.route("POST")

    def route(self, method):
        raw = b""
        if "chunked" in self.headers.get("Transfer-Encoding", "").lower():
            while True:
                size = int(self.rfile.readline().split(b";")[0], 16)
                raw += self.rfile.read(size + 2)[:size]  # data and its CRLF; the last chunk reads the closing CRLF
                if size == 0:
                    break
        else:
            raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        url = urlsplit(self.path)
        path, q = url.path.rstrip("/") or "/", {k: v[0] for k, v in parse_qs(url.query).items()}
        self.host = (self.headers.get("Host") or "").split(":")[0].lower()
        st = self.store
        if not path.startswith("/__stand_in/"):
            st.requests.append({"method": method, "host": self.host, "path": self.path,
                                "authorization": self.headers.get("Authorization"),
                                "body": raw.decode("utf-8", "replace")[:2000]})
        try:
            body = json.loads(raw) if raw.strip() else None
        except ValueError:
            return self.reply(400, {"message": "Body is not JSON"})
        for pat, verb, fn in ROUTES:
            m = re.fullmatch(pat, path)
            if m and verb == method:
                with st.lock:
                    return fn(self, st, body, q, *m.groups())
        self.reply(404, {"message": "No such endpoint: %s %s" % (method, path)})

    def user(self, st):
        """The user whose access token came in "Authorization: Bearer", or None after a 401."""
        auth = self.headers.get("Authorization", "")
        uid = st.access.get(auth[7:].strip()) if auth.startswith("Bearer ") else None
        if uid is None:
            self.reply(401, {"message": "Unauthorized: unknown or expired access token"})
            return None
        return st.find("users", user_id=uid)

    def owned_point(self, st, ou_id):
        """The sales point ou_id if the caller's token is good and the point is the caller's."""
        u = self.user(st)
        if u is None:
            return None
        point = st.find("sales_points", ou_id=ou_id)
        if point is None or point["ou_id"] not in u["sales_points"]:
            self.reply(403, {"message": "Sales point %s is not assigned to this user" % ou_id})
            return None
        return point


def first(body):
    """The school endpoints post a one-element JSON array."""
    if isinstance(body, list) and body and isinstance(body[0], dict):
        return body[0]
    return body if isinstance(body, dict) else {}


# ---- sign-in and sales points -------------------------------------------------------------

def login(h, st, body, q):
    b = body if isinstance(body, dict) else {}
    name, pw = str(b.get("email_or_username", "")).strip().lower(), b.get("password")
    u = next((u for u in st.d["users"] if name in (u["user_name"].lower(), u["email"].lower())), None)
    if u is None or not pw or pw != u["password"]:
        return h.reply(200, {"message": "Invalid login details"})
    profile = {k: u[k] for k in ("user_id", "email", "full_name", "user_name", "organization_id", "organization_name")}
    h.reply(200, dict(st.issue(u["user_id"]), user_profile=profile))


def refresh_token(h, st, body, q):
    old = st.refresh.pop(str(body.get("refresh_token")), None) if isinstance(body, dict) else None
    if old is None:
        return h.reply(401, {"message": "Invalid or expired refresh token"})
    st.access.pop(old[1], None)
    h.reply(200, st.issue(old[0]))


def org_units(h, st, body, q, user_id):
    u = h.user(st)
    if u is None:
        return
    if str(u["user_id"]) != user_id:
        return h.reply(403, {"message": "Token does not belong to user %s" % user_id})
    points = [p for p in st.d["sales_points"] if p["ou_id"] in u["sales_points"]]
    if q.get("is_sales_point", "true").lower() == "false":
        points = []  # every organisational unit here is a sales point
    h.reply(200, points)


def sellable_units(h, st, body, q, ou_id):
    if h.owned_point(st, ou_id):
        h.reply(200, [{k: v for k, v in x.items() if k != "ou_id"} for x in st.d["sellable_units"] if str(x["ou_id"]) == ou_id])


# ---- sales orders, status, receipts, customer-app orders ----------------------------------

def sales_order_json(o):
    items = [dict(i, id=n, order_id=o["id"], sub_total=total([i])) for n, i in enumerate(o["items"], 1)]
    return dict(o, total_amount=total(o["items"]), items=items)


def sales_orders(h, st, body, q):
    if not h.owned_point(st, q.get("ou_id", "")):
        return
    try:
        page, size = int(q.get("page", 1)), int(q.get("page_size", 20))
        assert page >= 1 and 1 <= size <= 100
    except (ValueError, AssertionError):
        return h.reply(400, {"message": "page must be >= 1 and page_size 1..100"})
    found = [o for o in st.d["sales_orders"] if str(o["ou_id"]) == q.get("ou_id")]
    search = q.get("search", "").strip().lower()
    if search:
        found = [o for o in found if search in o["order_number"].lower()]
    page_rows = found[(page - 1) * size: page * size]
    h.reply(200, {"data": [sales_order_json(o) for o in page_rows], "page": page, "page_size": size,
                  "total": len(found), "last_page": max(1, -(-len(found) // size))})


def update_order_status(h, st, body, q):
    b = body if isinstance(body, dict) else {}
    oid, action = str(b.get("orderId", "")), str(b.get("actionId", ""))
    order = st.find("sales_orders", id=oid) or st.find("shop_orders", id=oid)
    if order is None or action not in ACTIONS:
        return h.reply(400, {"status": "error", "message": "Unknown order %r" % oid if order is None else "Unknown action %r" % action})
    order["status" if "status" in order else "processing_stage"] = ACTIONS[action]
    st.updates.append({"orderId": oid, "actionId": action, "userId": str(b.get("userId", "")),
                       "status": ACTIONS[action], "time": time.strftime("%Y-%m-%d %H:%M:%S")})
    h.reply(200, {"status": "success", "message": "Order #%s marked %s" % (oid, ACTIONS[action]),
                  "orderId": oid, "order_status": ACTIONS[action]})


def order_receipt(h, st, body, q, oid, business_id):
    o = st.find("sales_orders", id=oid)
    if o is not None:
        point = st.find("sales_points", ou_id=o["ou_id"])
        biz, head = point["organization_id"], ["Sales point: " + point["ou_name"], "Customer: %s (account %s)" % (o["vendee_name"], o["order_number"])]
        when, cur, state, items = o["created_at"], o["currency_code"], o["status"], o["items"]
    else:
        o = st.find("shop_orders", id=oid)
        if o is None:
            return h.reply(404, {"message": "No order %s" % oid})
        biz, head = o["business_id"], ["Customer app order (%s)" % o["order_type"], "Payment: %s, %s" % (o["payment_method"], o["payment_status"])]
        when, cur, state, items = o["created_at"], "KES", o["processing_stage"], o["items"]
    if str(biz) != business_id:
        return h.reply(404, {"message": "Order %s does not belong to business %s" % (oid, business_id)})
    org = next((u["organization_name"] for u in st.d["users"] if u["organization_id"] == biz), "")
    lines = [org, "Receipt for order #%s" % oid, "Date: %s" % when] + head + [""]
    lines += ["%s x %s @ %.2f = %.2f" % (i["quantity"], i["product_name"], float(i["price"]), float(i["quantity"]) * float(i["price"])) for i in items]
    lines += ["", "Total: %s %.2f" % (cur, total(items)), "Status: %s" % state]
    h.reply(200, make_pdf(lines), "application/pdf")


def shop_customer_app_orders(h, st, body, q, business_id):
    orgs = {u["organization_id"]: u["organization_name"] for u in st.d["users"]}
    if not business_id.isdigit() or int(business_id) not in orgs:
        return h.reply(200, {"error": True, "message": "Unknown business %s" % business_id})
    data = [dict(o, business_name=orgs[o["business_id"]], total=total(o["items"]),
                 items=[dict(i, order_id=o["id"], sub_total=total([i])) for i in o["items"]])
            for o in st.d["shop_orders"] if str(o["business_id"]) == business_id]
    h.reply(200, {"error": False, "data": as_strings(data)})


# ---- school side: station orders, students, visitors --------------------------------------

def system_options(h, st, body, q):
    b = first(body)
    kind, ref = str(b.get("option_type", "")), str(b.get("option_ref", ""))
    row = lambda o: {"id": str(o["id"]), "fullName": o["fullName"], "accNo": o["accNo"],
                     "totalPrice": str(num(sum(l["itemQuantity"] * l["itemPrice"] for l in o["lines"]))), "status": o["status"]}
    if kind == "9":
        return h.reply(200, {"status": "1", "message": "Orders of station %s" % ref,
                             "list": [row(o) for o in st.d["station_orders"] if str(o["station"]) == ref]})
    if kind == "10":
        o = st.find("station_orders", id=ref)
        if o is None:
            return h.reply(200, {"status": "0", "message": "Order %s not found" % ref})
        return h.reply(200, {"status": "1", "message": "Lines of order %s" % ref,
                             "list": [dict(row(o), **as_strings(l)) for l in o["lines"]]})
    h.reply(200, {"status": "0", "message": "Unknown option_type %s" % (kind or "(none)")})


def student(h, st, body, q):
    b = first(body)
    if str(b.get("option_type", "")) != "4":
        return h.reply(200, {"status": "0", "message": "Unknown option_type %s" % b.get("option_type")})
    ref = str(b.get("option_ref", "")).strip().lower()
    s = next((s for s in st.d["students"] if s["student_admn"].lower() == ref), None) if ref else None
    if s is None:
        return h.reply(200, {"status": "0", "message": "Student not found"})
    h.reply(200, dict(s, status="1", message="Student found"))


def post_school_visit(h, st, body, q):
    b = first(body)
    name = str(b.get("vst_name") or "").strip()
    if not name:
        return h.reply(200, {"status": "0", "message": "Visitor name required"})
    v = {k: str(b.get(k) or "") for k in ("vst_name", "vst_phone", "vst_reason", "status", "by")}
    v.update(vst_name=name, vst_id=str(len(st.d["visitors"]) + 1), time=time.strftime("%Y-%m-%d %H:%M:%S"))
    st.d["visitors"].append(v)
    h.reply(200, {"status": "1", "message": "Visitor %s recorded" % name, "vst_id": v["vst_id"]})


# ---- for the tests -------------------------------------------------------------------------

def state(h, st, body, q):
    h.reply(200, {"visitors": st.d["visitors"], "status_updates": st.updates[-50:]})


def requests_seen(h, st, body, q):
    h.reply(200, list(st.requests))


def reset(h, st, body, q):
    st.reset()
    h.reply(200, {"status": "reset"})


ROUTES = [
    (r"/UserAuthAPI/api/auth/login", "POST", login),
    (r"/UserAuthAPI/api/auth/refresh-token", "POST", refresh_token),
    (r"/UserAuthAPI/api/users/(\d+)/organisational-units", "GET", org_units),
    (r"/UserAuthAPI/api/OrganisationalUnits/(\d+)/sales-point/sellable-units", "GET", sellable_units),
    (r"/SalesAPI/api/sales/orders", "GET", sales_orders),
    (r"/update_order_status", "POST", update_order_status),
    (r"/order_receipt/(\d+)/([^/]*)", "GET", order_receipt),
    (r"/shop_customer_app_orders/([^/]*)", "GET", shop_customer_app_orders),
    (r"/api/index.php/systemOptions", "POST", system_options),
    (r"/api/index.php/student", "POST", student),
    (r"/api/index.php/postSchoolVisit", "POST", post_school_visit),
    (r"/__stand_in/state", "GET", state),
    (r"/__stand_in/requests", "GET", requests_seen),
    (r"/__stand_in/reset", "POST", reset),
]


def run(cmd):
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if p.returncode:
        sys.exit("stand-in: %s failed:\n%s" % (cmd[0], p.stdout))


def ensure_certificate(state_dir):
    """Self-signed certificate for every host in stubs/hosts, and a PKCS12 trust store holding it."""
    cert, key, store = (os.path.join(state_dir, f) for f in ("cert.pem", "key.pem", "truststore.p12"))
    if os.path.exists(cert) and subprocess.run(["openssl", "x509", "-checkend", "86400", "-noout", "-in", cert],
                                               stdout=subprocess.DEVNULL).returncode != 0:
        os.remove(cert)  # expires within a day: make a new one
    if not os.path.exists(cert) or not os.path.exists(key):
        with open(os.path.join(HERE, "hosts")) as f:
            hosts = sorted({n for line in f if not line.startswith("#") for n in line.split()[1:]} - {"localhost"})
        san = ",".join(["DNS:" + n for n in hosts] + ["DNS:localhost", "IP:127.0.0.1"])
        run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "30", "-subj", "/CN=stand-in",
             "-addext", "subjectAltName=" + san, "-keyout", key, "-out", cert])
        if os.path.exists(store):
            os.remove(store)
    if not os.path.exists(store):
        keytool = shutil.which("keytool") or os.path.join(os.environ.get("JAVA_HOME", ""), "bin", "keytool")
        run([keytool, "-importcert", "-noprompt", "-alias", "stand-in", "-file", cert, "-keystore", store,
             "-storetype", "PKCS12", "-storepass", "changeit"])
    return cert, key


class Server(ThreadingHTTPServer):
    daemon_threads, block_on_close = True, False  # stopping waits for no open connection

    def handle_error(self, request, client_address):
        log("connection from %s:%s dropped: %s" % (client_address + (sys.exc_info()[1],)))


def main():
    state_dir = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join("target", "stubs"))
    os.makedirs(state_dir, exist_ok=True)
    cert, key = ensure_certificate(state_dir)
    Handler.store = Store()
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(cert, key)
    try:
        https = Server(("127.0.0.1", 443), Handler)
    except OSError as e:
        log("cannot listen: %s" % e)
        sys.exit(1)
    https.socket = ctx.wrap_socket(https.socket, server_side=True, do_handshake_on_connect=False)
    stop = threading.Event()
    for sig in (signal.SIGTERM, signal.SIGINT):
        signal.signal(sig, lambda *a: stop.set())
    threading.Thread(target=https.serve_forever, daemon=True).start()
    print("ready", flush=True)
    while not stop.wait(1):
        pass
    https.shutdown()
    https.server_close()
    log("stopped")


if __name__ == "__main__":
    main()
