#!/usr/bin/env python3
"""Makes the setting that points the app's host names at the stand-in server (stubs/org/peldedex/stub/server).

usage: standin_setting.py <src/main/java> <output dir> <store password>

Writes into the output dir:
  hosts           for -Djdk.net.hosts.file: every host name that an http(s) URL in the sources names, plus localhost
                  and this machine's name, on this machine's loopback address (or $STANDIN_ADDRESS, another loopback
                  address, so that two builds on one machine can each run a stand-in) (with that property set, the JVM
                  resolves no other name, so no traffic leaves loopback)
  standin.p12     the stand-in's key and self-signed certificate (keytool), with every one of those names as a SAN
  truststore.p12  that certificate alone, for -Djavax.net.ssl.trustStore
The certificate is made again only when the list of names changes.
"""
import ipaddress, os, re, socket, subprocess, sys

src, out, password = sys.argv[1:4]
URL_HOST = re.compile(r'https?://([A-Za-z0-9][A-Za-z0-9.-]*\.[A-Za-z]{2,})')

names = set()
for root, _, files in os.walk(src):
    for f in files:
        if f.endswith(('.java', '.kt')):
            with open(os.path.join(root, f), encoding='utf-8', errors='replace') as fh:
                names.update(h.lower() for h in URL_HOST.findall(fh.read()))
names = sorted(names)

loopback = os.environ.get('STANDIN_ADDRESS') or socket.gethostbyname('localhost')
if not ipaddress.ip_address(loopback).is_loopback:
    sys.exit(f'standin_setting: localhost resolves to {loopback}, not to a loopback address')

lines = ['# made by build/standin_setting.py: the host names that the app code names, on loopback']
lines += [f'{loopback} {name}' for name in names]
lines += [f'{loopback} localhost', f'{loopback} {socket.gethostname()}']
hosts_text = '\n'.join(lines) + '\n'

os.makedirs(out, exist_ok=True)
hosts = os.path.join(out, 'hosts')
keystore = os.path.join(out, 'standin.p12')
truststore = os.path.join(out, 'truststore.p12')
old = open(hosts, encoding='utf-8').read() if os.path.exists(hosts) else None
if old == hosts_text and os.path.exists(keystore) and os.path.exists(truststore):
    print(f'stand-in setting: {len(names)} host names, unchanged ({out})')
    sys.exit(0)

for f in (keystore, truststore):
    if os.path.exists(f):
        os.remove(f)
cert = os.path.join(out, 'standin.crt')


def keytool(*args):
    done = subprocess.run(['keytool', *args, '-storetype', 'PKCS12', '-storepass', password], capture_output=True,
                          text=True)
    if done.returncode != 0:
        sys.exit(f'standin_setting: keytool {args[0]} failed:\n{done.stdout}{done.stderr}')


san = ','.join(['dns:' + n for n in names] + ['dns:localhost'])
keytool('-genkeypair', '-alias', 'standin', '-keyalg', 'RSA', '-keysize', '2048', '-validity', '3650',
        '-dname', 'CN=forum server stand-in', '-ext', 'SAN=' + san, '-keystore', keystore, '-keypass', password)
keytool('-exportcert', '-rfc', '-alias', 'standin', '-file', cert, '-keystore', keystore)
keytool('-importcert', '-noprompt', '-alias', 'standin', '-file', cert, '-keystore', truststore)
with open(hosts, 'w', encoding='utf-8') as fh:
    fh.write(hosts_text)
print(f'stand-in setting: {len(names)} host names on {loopback}, certificate made ({out})')
