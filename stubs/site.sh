#!/bin/sh
# 替身网站的设置和启动，可重复运行
cd "$(dirname "$0")"
grep -q vps-site /etc/hosts || echo '127.0.0.1 vps-site.example avatar-api.example' >> /etc/hosts
[ -f site.key ] || openssl req -x509 -newkey rsa:2048 -nodes -subj /CN=vps-site.example -addext subjectAltName=DNS:vps-site.example -keyout site.key -out site.crt
keytool -delete -cacerts -storepass changeit -alias vps-site >/dev/null
keytool -importcert -cacerts -storepass changeit -noprompt -alias vps-site -file site.crt
pkill -f 'php -S'; pkill -f OPENSSL-LISTEN
php -S 0.0.0.0:80 -t site >/dev/null 2>&1 &
socat OPENSSL-LISTEN:443,fork,reuseaddr,cert=site.crt,key=site.key,verify=0 TCP:127.0.0.1:80 &
sleep 1
