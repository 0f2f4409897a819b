#!/usr/bin/env python3
"""Stand-in for a GSM modem (a device, not rebuilt): a pseudo-terminal that answers the AT commands
the program's engines send, in text mode, from its own state:
SIM PIN/PUK, SMS storages SM and ME, phonebooks, calls and status values.

Start:  python3 stubs/modem.py /tmp/ttyGSM0 [--pin] [--settings FILE.json] [--state FILE.json] [--log FILE]
  The slave side of the pty is linked at the given path (an existing link is replaced) and the
  link is removed on SIGTERM or SIGINT. Open that path at any baud rate.
  --pin        the SIM asks for the PIN at start (PIN and PUK are in SETTINGS below)
  --settings   JSON object whose keys replace those of SETTINGS below (e.g. {"rssi": 25}); re-read
               on SIGUSR2, so values polled by the program can be changed while it runs
  --state      the whole state as JSON, rewritten (temp file + rename) after every change
  --log        appends every received line and every reply
Signals: SIGUSR1 rings (caller = SETTINGS["caller"]) until ATA, ATH or AT+CHUP; SIGUSR2 re-reads
--settings; SIGTERM/SIGINT stop.
"""
import argparse
import fcntl
import json
import os
import pty
import re
import select
import signal
import sys
import termios
import time
import tty

SETTINGS = {
    "model": "GSM STAND-IN",
    "manufacturer": "STAND-IN",
    "revision": "REVISION 01.23",
    "imei": "356938035643809",
    "imsi": "222105551234567",
    "operator": "Vodafone",
    "pin": "1234",
    "puk": "12345678",
    "pin_at_start": False,
    "sim_inserted": True,           # False: AT+CPIN and the SIM's commands answer "SIM not inserted"
    "rssi": 18, "ber": 0,          # AT+CSQ; the serving cell level is derived from rssi
    "battery_mv": 4012,
    "temp_state": 0, "temp_c": 31,  # class -2..2 (AT^SCTM?, AT#TEMPMON) and degrees
    "creg": 1,                      # 1 home, 5 roaming, 0/2/3 not registered
    "cmee": 2,                      # error mode at power-on (AT+CMEE sets it)
    "caller": "+393471112233",      # number of the incoming call started by SIGUSR1
    "ring_interval": 3.0,
    "smsc": "+393492000200",
    "ta": 1,                        # timing advance
    "cell": {"mcc": 222, "mnc": "10", "lac": "3E9A", "cell": "1F2B", "bsic": 32, "arfcn": 75},
    "neighbours": [
        {"mcc": 222, "mnc": "10", "lac": "3E9A", "cell": "1F2C", "bsic": 35, "arfcn": 80, "level": 71},
        {"mcc": 222, "mnc": "10", "lac": "3E9A", "cell": "2A17", "bsic": 12, "arfcn": 86, "level": 78},
        {"mcc": 222, "mnc": "10", "lac": "3EA4", "cell": "0C31", "bsic": 41, "arfcn": 62, "level": 83},
        {"mcc": 222, "mnc": "10", "lac": "41D0", "cell": "0C32", "bsic": 20, "arfcn": 104, "level": 88},
        {"mcc": 222, "mnc": "10", "lac": "41C2", "cell": "5B07", "bsic": 7, "arfcn": 517, "level": 92},
        {"mcc": 222, "mnc": "10", "lac": "4A11", "cell": "5B08", "bsic": 51, "arfcn": 122, "level": 97},
    ],
}

# SMS storages: capacity and (index, status, address, timestamp, text); stored ones have no timestamp.
SMS_SEED = {
    "SM": (30, [
        (1, "REC READ", "+393331234567", "24/05/01,10:20:30+08", "Ci vediamo domani alle 9 in ufficio."),
        (2, "REC UNREAD", "+393471112233", "24/05/02,18:45:12+08", "Ricordati il pane!"),
        (3, "STO UNSENT", "+393405556677", "", "Arrivo tra dieci minuti."),
        (4, "STO SENT", "+393331234567", "", "Va bene, a domani."),
    ]),
    "ME": (100, [
        (1, "REC UNREAD", "Vodafone", "24/05/03,08:00:05+08", "Gentile cliente, il credito residuo e' di 5,20 euro."),
        (2, "REC READ", "+393289876543", "24/04/28,09:05:00+08", "Auguri!\nCi sentiamo stasera."),
        (3, "REC READ", "+393471112233", "24/04/29,21:10:44+08", "Tutto bene?"),
        (4, "STO SENT", "+393289876543", "", "Grazie mille!"),
        (5, "STO UNSENT", "0612345678", "", "Confermo l'appuntamento di lunedi."),
    ]),
}
# Phonebooks: capacity, number length, text length, [(index, number, text)].
PB_SEED = {
    "SM": (250, 40, 18, [(1, "+393331234567", "Mario Rossi"), (2, "+393471112233", "Giulia Bianchi"),
                         (3, "0612345678", "Ufficio"), (5, "+393405556677", "Luca Verdi")]),
    "ME": (100, 40, 30, [(1, "0554321987", "Casa"), (2, "+393289876543", "Anna Neri"),
                         (3, "0811234567", "Pizzeria da Michele")]),
    "ON": (2, 40, 18, [(1, "+393351234567", "Voce")]),
    "FD": (10, 40, 18, []),
    "LD": (10, 40, 18, [(1, "+393331234567", "Mario Rossi"), (2, "0612345678", "Ufficio")]),
    "MC": (10, 40, 18, []),
    "RC": (10, 40, 18, [(1, "+393471112233", "Giulia Bianchi")]),
}
CALL_LISTS = ("LD", "MC", "RC")
SMS_STATS = ("REC UNREAD", "REC READ", "STO UNSENT", "STO SENT")
CME = {"operation not allowed": 3, "operation not supported": 4, "SIM not inserted": 10, "SIM PIN required": 11,
       "SIM PUK required": 12, "incorrect password": 16, "SIM PIN2 required": 17, "memory full": 20,
       "invalid index": 21, "not found": 22, "text string too long": 24, "dial string too long": 26,
       "no network service": 30}
CMS = {"operation not allowed": 302, "invalid text mode parameter": 305, "SIM PIN required": 311,
       "SIM PUK required": 316, "invalid memory index": 321, "memory full": 322, "no network service": 331}
NEEDS_SIM = {"+CIMI", "+CNUM", "+CPMS", "+CMGL", "+CMGR", "+CMGD", "+CMGW", "+CMSS",
             "+CPBS", "+CPBR", "+CPBW", "^SPBD"}
PARAMS = {"+CMGF": "1", "+CSCS": '"GSM"', "+CSDH": "0", "+CMEE": "2", "+CSMP": "17,167,0,0",
          "+CNMI": "0,0,0,0,1", "^SM20": "1,1", "#SELINT": "2", "#SMSMODE": "0", "#REGMODE": "0",
          "+CLIP": "0", "+CREG": "0", "^SCTM": "0", "+IPR": "0", "#MONI": "0"}
PARAM_VALUES = {"+CMGF": {"1"}, "+CSDH": {"0", "1"}, "+CMEE": {"0", "1", "2"}, "+CLIP": {"0", "1"},
                "+CREG": {"0", "1", "2"}, "^SCTM": {"0", "1"}, "#MONI": set("01234567")}


class AtError(Exception):
    """Ends a command line with this final result line instead of OK."""


def addr_type(number):
    return 145 if number.startswith("+") else 129 if re.fullmatch(r"[0-9*#]+", number) else 208


def split_args(text):
    """'1,"a,b",,x' -> ['1', 'a,b', '', 'x']: commas outside quotes, quotes removed."""
    out, cur, quoted = [], "", False
    for ch in text:
        if ch == '"':
            quoted = not quoted
        elif ch == "," and not quoted:
            out.append(cur.strip())
            cur = ""
        else:
            cur += ch
    if quoted:
        raise AtError("ERROR")
    return out + [cur.strip()]


def split_line(body):
    """Splits the text after AT on ';' outside quotes: [(part, ended_by_semicolon)]."""
    parts, cur, quoted = [], "", False
    for ch in body:
        if ch == '"':
            quoted = not quoted
        if ch == ";" and not quoted:
            parts.append((cur, True))
            cur = ""
        else:
            cur += ch
    if cur.strip() or not parts:
        parts.append((cur, False))
    return parts


class Modem:
    def __init__(self, settings, pin_at_start):
        self.s = settings
        self.sim = "SIM PIN" if pin_at_start else "READY"
        self.pin, self.pin_tries = settings["pin"], 3
        self.echo = True
        self.params = dict(PARAMS, **{"+CMEE": str(settings["cmee"])})
        self.mems = ["SM", "SM", "SM"]
        self.sms = {m: {"total": total, "msgs": {i: {"status": st, "address": a, "timestamp": ts, "text": t}
                                                  for i, st, a, ts, t in seed}}
                    for m, (total, seed) in SMS_SEED.items()}
        self.pb = {c: {"total": total, "numlen": nl, "textlen": tl,
                       "entries": {i: {"number": n, "type": addr_type(n), "text": t} for i, n, t in seed}}
                   for c, (total, nl, tl, seed) in PB_SEED.items()}
        self.pbs = "SM"
        self.call = {"state": "idle", "number": ""}
        self.dialled, self.outbox, self.mr = [], [], 0
        self.buf, self.text, self.pending = "", None, None  # text: SMS body being typed after AT+CMGW
        self.last_rx = self.last_ring = 0.0

    # ---- framing -------------------------------------------------------------------------------
    def feed(self, data):
        """Takes received bytes, returns the bytes to send back."""
        out = []
        self.last_rx = time.monotonic()
        for ch in data.decode("latin-1"):
            if self.text is not None:
                out.append(self.text_char(ch))
            elif ch == "\r":
                line, self.buf = self.buf, ""
                out.append((line + "\r" if self.echo else "") + self.command_line(line))
            elif ch == "\b":
                self.buf = self.buf[:-1]
            elif ch not in "\n\x1a\x1b" and len(self.buf) < 1024:
                self.buf += ch
        return "".join(out).encode("latin-1")

    def text_char(self, ch):
        """A byte of an SMS body after the '> ' prompt of AT+CMGW."""
        if ch == "\x1b":
            self.text = None
            return "\r\nOK\r\n"
        if ch != "\x1a":
            self.text += ch
            return ch if self.echo else ""
        body, self.text = self.text.replace("\r\n", "\n").replace("\r", "\n"), None
        mem, da, stat = self.pending
        store = self.sms[mem]
        index = self.free_slot(store["msgs"], store["total"])
        if index is None:
            return "\r\n%s\r\n" % self.err("memory full", CMS, "+CMS")
        store["msgs"][index] = {"status": stat, "address": da, "timestamp": "", "text": body}
        return "\r\n+CMGW: %d\r\n\r\nOK\r\n" % index

    def command_line(self, line):
        line = line.strip()
        if not line:
            return ""
        if line[:2].upper() != "AT":
            return "\r\nERROR\r\n"
        info = []
        try:
            for part, semicolon in split_line(line[2:]):
                info += self.run(part.strip(), semicolon)
                if self.text is not None:
                    return self.framed(info, None)
            final = "OK"
        except AtError as e:
            final = str(e)
        except (ValueError, IndexError, KeyError):
            final = "ERROR"
        return self.framed(info, final)

    @staticmethod
    def framed(info, final):
        """Verbose framing: <CR><LF>info<CR><LF>...<CR><LF>final<CR><LF>; no final = the SMS prompt."""
        text = "\r\n" + "\r\n".join(info) + "\r\n" if info else ""
        return text + ("\r\n%s\r\n" % final if final else "\r\n> ")

    def err(self, text, table=CME, prefix="+CME"):
        mode = self.params["+CMEE"]
        return "ERROR" if mode == "0" else "%s ERROR: %s" % (prefix, table[text] if mode == "1" else text)

    def cme(self, text):
        return AtError(self.err(text))

    def cms(self, text):
        return AtError(self.err(text, CMS, "+CMS"))

    # ---- dispatch ------------------------------------------------------------------------------
    def run(self, part, semicolon):
        out = []
        while part and part[0] not in "+^#":
            m = re.match(r"(&?[A-Za-z])(\d*)", part)
            if not m:
                raise AtError("ERROR")
            letter = m.group(1).upper()
            if letter == "D":
                return out + self.dial(part[1:].strip(), semicolon)
            out += self.basic(letter, m.group(2))
            part = part[m.end():].lstrip()
        if not part:
            return out
        m = re.match(r"([+^#][A-Za-z0-9]+)(=\?|\?|=)?(.*)$", part, re.S)
        if not m:
            raise AtError("ERROR")
        name, op, arg = m.group(1).upper(), m.group(2) or "", m.group(3).strip()
        if arg and op != "=":
            raise AtError("ERROR")
        if (name in NEEDS_SIM or name == "+CPIN") and not self.s["sim_inserted"]:
            raise self.cme("SIM not inserted")
        if name in NEEDS_SIM and self.sim != "READY":
            raise self.cme(self.sim + " required")
        handler = self.HANDLERS.get(name)
        if handler:
            return out + handler(self, name, op, arg)
        if name in self.params:
            return out + self.param(name, op, arg)
        raise AtError("ERROR")

    def basic(self, letter, num):
        if letter == "E" and num in ("", "0", "1"):
            self.echo = num == "1"
        elif letter in ("Z", "&F"):
            self.echo, self.params = True, dict(PARAMS, **{"+CMEE": str(self.s["cmee"])})
        elif letter == "I":
            return [self.s["manufacturer"], self.s["model"], self.s["revision"]]
        elif letter == "A":
            if self.call["state"] != "ringing":
                raise AtError("NO CARRIER")
            self.call["state"] = "active"
            self.log_call("RC", self.call["number"])
        elif letter == "H":
            self.hang_up()
        elif not (letter == "X" or letter == "V" and num == "1" or letter == "Q" and num in ("", "0")):
            raise AtError("ERROR")  # numeric or quiet result codes are not offered
        return []

    def param(self, name, op, arg):
        """Plain settings: AT+X=v stores v, AT+X? shows it."""
        if op == "?":
            return ["%s: %s" % (name, self.params[name])]
        if op == "=":
            if name in PARAM_VALUES and arg.split(",")[0] not in PARAM_VALUES[name]:
                raise AtError("ERROR")
            self.params[name] = arg
        return []

    # ---- identity and status -------------------------------------------------------------------
    def ident(self, name, op, arg):
        if op:
            return []
        key = {"M": "model", "I": "manufacturer", "R": "revision", "N": "imei"}[name[-1]]
        return [self.s[key]]

    def cimi(self, name, op, arg):
        return [] if op else [self.s["imsi"]]

    def gcap(self, name, op, arg):
        return ["+GCAP: +CGSM,+DS"]

    def cpin(self, name, op, arg):
        if op == "?":
            return ["+CPIN: " + self.sim]
        if op != "=":
            return []
        args = split_args(arg)
        if self.sim == "READY":
            raise self.cme("operation not allowed")
        if self.sim == "SIM PIN":
            if args[0] != self.pin:
                self.pin_tries -= 1
                if self.pin_tries <= 0:
                    self.sim = "SIM PUK"
                raise self.cme("incorrect password")
        elif len(args) < 2:
            raise self.cme("SIM PUK required")
        elif args[0] != self.s["puk"] or not re.fullmatch(r"\d{4,8}", args[1]):
            raise self.cme("incorrect password")
        else:
            self.pin = args[1]
        self.sim, self.pin_tries = "READY", 3
        return []

    def registration(self):
        return self.s["creg"] if self.sim == "READY" else 0

    def creg(self, name, op, arg):
        if op != "?":
            return self.param(name, op, arg)
        n = self.params["+CREG"]
        extra = ',"%s","%s"' % (self.s["cell"]["lac"], self.s["cell"]["cell"]) if n == "2" else ""
        return ["+CREG: %s,%d%s" % (n, self.registration(), extra)]

    def cops(self, name, op, arg):
        if op != "?":
            return []
        return ['+COPS: 0,0,"%s"' % self.s["operator"]] if self.registration() in (1, 5) else ["+COPS: 0"]

    def csq(self, name, op, arg):
        if op == "=?":
            return ["+CSQ: (0-31,99),(0-7,99)"]
        return ["+CSQ: %d,%d" % (self.s["rssi"], self.s["ber"])]

    def level(self):
        rssi = self.s["rssi"]
        return 0 if rssi == 99 else 113 - 2 * rssi  # dBm, shown by the program as "-level"

    def sbv(self, name, op, arg):
        return ["^SBV: %d" % self.s["battery_mv"]]

    def cbc(self, name, op, arg):
        return ["#CBC: 0,%d" % (self.s["battery_mv"] // 10)]

    def sctm(self, name, op, arg):
        if op != "?":
            return self.param(name, op, arg)
        return ["^SCTM: %s,%d,%d" % (self.params["^SCTM"], self.s["temp_state"], self.s["temp_c"])]

    def tempmon(self, name, op, arg):
        return ["#TEMPMEAS: %d,%d" % (self.s["temp_state"], self.s["temp_c"])] if arg == "1" else []

    def cpas(self, name, op, arg):
        return [] if op else ["+CPAS: %d" % {"idle": 0, "ringing": 3, "active": 4}[self.call["state"]]]

    def smond(self, name, op, arg):
        """55 fields: 13 for the serving cell, then 6 neighbours of 7 (empty when absent)."""
        c, lev, ber = self.s["cell"], self.level(), self.s["ber"]
        fields = [c["mcc"], c["mnc"], c["lac"], c["cell"], c["bsic"], c["arfcn"], lev, lev, lev,
                  ber, ber, ber, self.s["ta"]]
        for k in range(6):
            nb = self.s["neighbours"][k] if k < len(self.s["neighbours"]) else None
            fields += [nb[f] for f in ("mcc", "mnc", "lac", "cell", "bsic", "arfcn", "level")] if nb else [""] * 7
        return ["^SMOND: " + ",".join(str(f) for f in fields)]

    def moni(self, name, op, arg):
        if op:
            return self.param(name, op, arg)
        c, sel = self.s["cell"], int(self.params["#MONI"])
        lines = ["#MONI:  S %d %s %s %d -%ddbm" % (c["arfcn"], c["lac"], c["cell"], c["bsic"], self.level())]
        nbs = self.s["neighbours"][:6]
        nbs += [dict(arfcn=0, lac="0", cell="0", bsic=0, level=0)] * (6 - len(nbs))  # always N1..N6
        for k, nb in enumerate(nbs, 1):
            lines.append("#MONI: N%d %d %s %s %d -%ddbm" % (k, nb["arfcn"], nb["lac"], nb["cell"],
                                                          nb["bsic"], nb["level"]))
        return lines if sel == 7 else lines[sel:sel + 1]

    def servinfo(self, name, op, arg):
        c = self.s["cell"]
        return ['#SERVINFO: %d,-%d,"%s","%d%s",%d,%s,%d,0' % (c["arfcn"], self.level(), self.s["operator"],
                                                            c["mcc"], c["mnc"], c["bsic"], c["lac"], self.s["ta"])]

    # ---- SMS -------------------------------------------------------------------------------------
    @staticmethod
    def free_slot(slots, total):
        return next((i for i in range(1, total + 1) if i not in slots), None)

    def counts(self, mem):
        mems = ("SM", "ME") if mem == "MT" else (mem,)
        return (sum(len(self.sms[m]["msgs"]) for m in mems), sum(self.sms[m]["total"] for m in mems))

    def cpms(self, name, op, arg):
        if op == "=?":
            return ['+CPMS: ("SM","ME"),("SM","ME"),("SM","ME","MT")']
        if op == "?":
            return ["+CPMS: " + ",".join('"%s",%d,%d' % ((m,) + self.counts(m)) for m in self.mems)]
        args = [a.upper() for a in split_args(arg)]
        if not 1 <= len(args) <= 3 or any(a not in ("SM", "ME") for a in args[:2]) or \
                len(args) == 3 and args[2] not in ("SM", "ME", "MT"):
            raise self.cms("operation not allowed")
        self.mems[:len(args)] = args
        return ["+CPMS: " + ",".join("%d,%d" % self.counts(m) for m in self.mems)]

    def header(self, cmd, index, msg, full):
        """+CMGL/+CMGR header in text mode; full = AT+CSDH=1."""
        a, ts, st = msg["address"], msg["timestamp"], msg["status"]
        head = "%s: " % cmd + ("%d," % index if index else "") + '"%s","%s",' % (st, a)
        if cmd == "+CMGL":
            head += ",%s" % ('"%s"' % ts if ts else "")
            return head + (",%d,%d" % (addr_type(a), len(msg["text"])) if full else "")
        if st.startswith("REC"):
            head += ',"%s"' % ts
            tail = ',%d,4,0,0,"%s",145,%d' % (addr_type(a), self.s["smsc"], len(msg["text"]))
        else:
            tail = ',%d,17,0,0,167,"%s",145,%d' % (addr_type(a), self.s["smsc"], len(msg["text"]))
        return head + (tail if full else "")

    def cmgl(self, name, op, arg):
        if op == "=?":
            return ["+CMGL: (%s)" % ",".join('"%s"' % s for s in SMS_STATS + ("ALL",))]
        stat = split_args(arg)[0].upper() if op == "=" else "REC UNREAD"
        if stat not in SMS_STATS + ("ALL",):
            raise AtError("ERROR")
        lines, msgs = [], self.sms[self.mems[0]]["msgs"]
        for i in sorted(msgs):
            msg = msgs[i]
            if stat in ("ALL", msg["status"]):
                lines.append(self.header("+CMGL", i, msg, self.params["+CSDH"] == "1"))
                lines += [l for l in msg["text"].split("\n") if l]
                if msg["status"] == "REC UNREAD":
                    msg["status"] = "REC READ"
        return lines

    def cmgr(self, name, op, arg):
        if op != "=":
            return []
        msg = self.sms[self.mems[0]]["msgs"].get(int(arg))
        if msg is None:
            raise self.cms("invalid memory index")
        lines = [self.header("+CMGR", None, msg, self.params["+CSDH"] == "1")]
        if msg["status"] == "REC UNREAD":
            msg["status"] = "REC READ"
        return lines + [l for l in msg["text"].split("\n") if l]

    def cmgd(self, name, op, arg):
        store = self.sms[self.mems[0]]
        if op == "=?":
            return ["+CMGD: (%s),(0-4)" % ",".join(str(i) for i in sorted(store["msgs"]))]
        args = split_args(arg)
        flag = int(args[1]) if len(args) > 1 and args[1] else 0
        if flag:
            doomed = {1: ("REC READ",), 2: ("REC READ", "STO SENT"),
                      3: ("REC READ", "STO SENT", "STO UNSENT"), 4: SMS_STATS}[flag]
            for i in [i for i, m in store["msgs"].items() if m["status"] in doomed]:
                del store["msgs"][i]
        elif store["msgs"].pop(int(args[0]), None) is None:
            raise self.cms("invalid memory index")
        return []

    def cmgw(self, name, op, arg):
        if op == "=?":
            return []
        args = split_args(arg) if op == "=" else [""]
        stat = args[2].upper() if len(args) > 2 and args[2] else "STO UNSENT"
        if stat not in SMS_STATS:
            raise self.cms("invalid text mode parameter")
        store = self.sms[self.mems[1]]
        if self.free_slot(store["msgs"], store["total"]) is None:
            raise self.cms("memory full")
        self.pending, self.text = (self.mems[1], args[0], stat), ""
        return []

    def cmss(self, name, op, arg):
        if op != "=":
            return []
        args = split_args(arg)
        msg = self.sms[self.mems[1]]["msgs"].get(int(args[0]))
        if msg is None:
            raise self.cms("invalid memory index")
        if self.registration() not in (1, 5):
            raise self.cms("no network service")
        to = args[1] if len(args) > 1 and args[1] else msg["address"]
        if msg["status"] == "STO UNSENT":
            msg["status"] = "STO SENT"
        self.mr = (self.mr + 1) % 256
        self.outbox.append({"mr": self.mr, "storage": self.mems[1], "index": int(args[0]), "to": to,
                            "text": msg["text"], "time": time.strftime("%Y-%m-%d %H:%M:%S")})
        return ["+CMSS: %d" % self.mr]

    # ---- phonebooks ------------------------------------------------------------------------------
    def cpbs(self, name, op, arg):
        if op == "=?":
            return ["+CPBS: (%s)" % ",".join('"%s"' % c for c in self.pb)]
        if op == "?":
            book = self.pb[self.pbs]
            return ['+CPBS: "%s",%d,%d' % (self.pbs, len(book["entries"]), book["total"])]
        code = split_args(arg)[0].upper()
        if code not in self.pb:
            raise self.cme("operation not supported")
        self.pbs = code
        return []

    def cpbr(self, name, op, arg):
        book = self.pb[self.pbs]
        if op == "=?":
            return ["+CPBR: (1-%d),%d,%d" % (book["total"], book["numlen"], book["textlen"])]
        args = split_args(arg)
        first = int(args[0])
        last = int(args[1]) if len(args) > 1 else first
        if not 1 <= first <= last <= book["total"]:
            raise self.cme("invalid index")
        lines = ['+CPBR: %d,"%s",%d,"%s"' % (i, e["number"], e["type"], e["text"])
                 for i, e in sorted(book["entries"].items()) if first <= i <= last]
        if not lines:
            raise AtError("+CME ERROR: not found")  # verbose in every AT+CMEE mode: the engine looks for the text
        return lines

    def cpbw(self, name, op, arg):
        book = self.pb[self.pbs]
        if op == "=?":
            return ["+CPBW: (1-%d),%d,(129,145),%d" % (book["total"], book["numlen"], book["textlen"])]
        if self.pbs in CALL_LISTS:
            raise self.cme("operation not allowed")
        if self.pbs == "FD":
            raise self.cme("SIM PIN2 required")
        args = split_args(arg) + ["", "", ""]
        index = int(args[0]) if args[0] else None
        if index is not None and not 1 <= index <= book["total"]:
            raise self.cme("invalid index")
        if not any(args[1:]):
            if index is None:
                raise AtError("ERROR")
            book["entries"].pop(index, None)
            return []
        number, text = args[1], args[3]
        if len(number) > book["numlen"]:
            raise self.cme("dial string too long")
        if len(text) > book["textlen"]:
            raise self.cme("text string too long")
        if index is None:
            index = self.free_slot(book["entries"], book["total"])
            if index is None:
                raise self.cme("memory full")
        kind = int(args[2]) if args[2] else addr_type(number)
        book["entries"][index] = {"number": number, "type": kind, "text": text}
        return []

    def spbd(self, name, op, arg):
        if op == "=?":
            return ["^SPBD: (%s)" % ",".join('"%s"' % c for c in CALL_LISTS)]
        code = split_args(arg)[0].upper()
        if code not in CALL_LISTS:
            raise self.cme("operation not allowed")
        self.pb[code]["entries"].clear()
        return []

    def cnum(self, name, op, arg):
        return [] if op else ['+CNUM: "%s","%s",%d' % (e["text"], e["number"], e["type"])
                               for _, e in sorted(self.pb["ON"]["entries"].items())]

    # ---- calls -----------------------------------------------------------------------------------
    def name_of(self, number):
        for code in ("SM", "ME"):
            for e in self.pb[code]["entries"].values():
                if e["number"] == number:
                    return e["text"]
        return ""

    def log_call(self, code, number):
        """Newest first in the call list LD, MC or RC; the oldest drops out when full."""
        book = self.pb[code]
        entries = [{"number": number, "type": addr_type(number), "text": self.name_of(number)[:book["textlen"]]}]
        entries += [e for _, e in sorted(book["entries"].items())]
        book["entries"] = {i: e for i, e in enumerate(entries[:book["total"]], 1)}

    def dial(self, number, voice):
        number = number.replace(" ", "")
        if not re.fullmatch(r"\+?[0-9*#pPwW]+", number):
            raise AtError("ERROR")
        if self.sim != "READY" and number not in ("112", "911"):
            raise self.cme(self.sim + " required")
        if self.call["state"] != "idle":
            raise self.cme("operation not allowed")
        if self.registration() not in (1, 5):
            raise AtError("NO CARRIER")
        if not voice:
            raise AtError("NO CARRIER")  # a voice-only stand-in: data calls fail
        self.call = {"state": "active", "number": number}
        self.dialled.append(number)
        self.log_call("LD", number)
        return []

    def hang_up(self):
        if self.call["state"] == "ringing":
            self.log_call("MC", self.call["number"])
        self.call = {"state": "idle", "number": ""}

    def chup(self, name, op, arg):
        if not op:
            self.hang_up()
        return []

    def ring(self):
        if self.call["state"] == "idle":
            self.call = {"state": "ringing", "number": self.s["caller"]}
            self.last_ring = 0.0

    def tick(self, now):
        """Drops an SMS body left unfinished for 30 s; sends RING (and +CLIP) while ringing, only
        when the line is quiet."""
        if self.text is not None and now - self.last_rx > 30:
            self.text = None
        if self.call["state"] != "ringing" or self.buf or self.text is not None or now - self.last_rx < 0.5 \
                or now - self.last_ring < self.s["ring_interval"]:
            return b""
        self.last_ring = now
        clip = '\r\n+CLIP: "%s",%d\r\n' % (self.call["number"], addr_type(self.call["number"]))
        return ("\r\nRING\r\n" + (clip if self.params["+CLIP"] == "1" else "")).encode("latin-1")

    def snapshot(self):
        return {
            "sim": self.sim, "pin": self.pin, "echo": self.echo, "cmee": int(self.params["+CMEE"]),
            "sms_memories": self.mems,
            "sms": {m: [dict(index=i, **msg) for i, msg in sorted(st["msgs"].items())] for m, st in self.sms.items()},
            "phonebook_selected": self.pbs,
            "phonebooks": {c: [dict(index=i, **e) for i, e in sorted(b["entries"].items())] for c, b in self.pb.items()},
            "call": self.call, "dialled": self.dialled, "outbox": self.outbox, "message_reference": self.mr,
        }

    HANDLERS = {
        "+CGMM": ident, "+GMM": ident, "+CGMI": ident, "+GMI": ident, "+CGMR": ident, "+GMR": ident,
        "+CGSN": ident, "+GSN": ident, "+CIMI": cimi, "+GCAP": gcap, "+CPIN": cpin, "+CREG": creg,
        "+COPS": cops, "+CSQ": csq, "^SBV": sbv, "#CBC": cbc, "^SCTM": sctm, "#TEMPMON": tempmon,
        "+CPAS": cpas, "^SMOND": smond, "#MONI": moni, "#SERVINFO": servinfo,
        "+CPMS": cpms, "+CMGL": cmgl, "+CMGR": cmgr, "+CMGD": cmgd, "+CMGW": cmgw, "+CMSS": cmss,
        "+CPBS": cpbs, "+CPBR": cpbr, "+CPBW": cpbw, "^SPBD": spbd, "+CNUM": cnum, "+CHUP": chup,
    }


# ---- the pseudo-terminal -----------------------------------------------------------------------
def load_settings(path):
    settings = json.loads(json.dumps(SETTINGS))
    if path:
        try:
            with open(path) as f:
                settings.update(json.load(f))
        except (OSError, ValueError) as e:
            print("modem.py: settings not read: %s" % e, file=sys.stderr)
    return settings


def write_all(fd, data):
    deadline = time.monotonic() + 5
    while data and time.monotonic() < deadline:
        if select.select([], [fd], [], 0.5)[1]:
            try:
                data = data[os.write(fd, data):]
            except BlockingIOError:
                pass


def main():
    ap = argparse.ArgumentParser(description="Stand-in for a GSM modem on a pseudo-terminal.")
    ap.add_argument("link", help="path of the link to the pty slave, e.g. /tmp/ttyGSM0")
    ap.add_argument("--pin", action="store_true", help="the SIM asks for the PIN at start")
    ap.add_argument("--settings", help="JSON file overriding SETTINGS, re-read on SIGUSR2")
    ap.add_argument("--state", help="JSON file rewritten with the whole state after every change")
    ap.add_argument("--log", help="file to append received commands and replies to")
    opts = ap.parse_args()

    settings = load_settings(opts.settings)
    modem = Modem(settings, opts.pin or settings["pin_at_start"])
    master, slave = pty.openpty()
    tty.setraw(slave)               # no echo, no line editing; the slave fd stays open so that a
    os.set_blocking(master, False)  # client closing its side never turns master reads into EIO
    if os.path.islink(opts.link):
        os.unlink(opts.link)
    os.symlink(os.ttyname(slave), opts.link)

    flags = set()
    for sig, flag in ((signal.SIGTERM, "stop"), (signal.SIGINT, "stop"),
                      (signal.SIGUSR1, "ring"), (signal.SIGUSR2, "reload")):
        signal.signal(sig, lambda _s, _f, flag=flag: flags.add(flag))
    log = open(opts.log, "a") if opts.log else None
    written = None
    print("modem.py: %s -> %s (pid %d)" % (opts.link, os.ttyname(slave), os.getpid()), file=sys.stderr)
    try:
        while "stop" not in flags:
            if "reload" in flags:
                flags.discard("reload")
                modem.s = load_settings(opts.settings)
            if "ring" in flags:
                flags.discard("ring")
                modem.ring()
            attrs = termios.tcgetattr(slave)  # a client may turn echo back on: it would loop our replies
            if attrs[3] & (termios.ECHO | termios.ECHONL):
                attrs[3] &= ~(termios.ECHO | termios.ECHONL)
                termios.tcsetattr(slave, termios.TCSANOW, attrs)
            out = b""
            if select.select([master], [], [], 0.2)[0]:
                try:
                    data = os.read(master, 4096)
                except (BlockingIOError, OSError):
                    time.sleep(0.1)
                    continue
                out = modem.feed(data)
                if log:
                    log.write("%s < %r\n%s > %r\n" % (time.strftime("%H:%M:%S"), data, " " * 8, out))
                    log.flush()
            else:
                pending = fcntl.ioctl(slave, termios.FIONREAD, b"\0\0\0\0")
                if int.from_bytes(pending, sys.byteorder) == 0:  # the last RING was read
                    out = modem.tick(time.monotonic())
            if out:
                write_all(master, out)
            state = json.dumps(modem.snapshot(), indent=1)
            if opts.state and state != written:
                with open(opts.state + ".tmp", "w") as f:
                    f.write(state)
                os.replace(opts.state + ".tmp", opts.state)
                written = state
    finally:
        if os.path.islink(opts.link) and os.readlink(opts.link) == os.ttyname(slave):
            os.unlink(opts.link)


if __name__ == "__main__":
    main()
