#!/usr/bin/env bash
# Runs example.MerchantExample (src/test/java/example) against the stand-ins from stubs/: the
# gateway on a free loopback port and the Miura reader on a socat pseudo-terminal pair.
set -e
cd "$(dirname "$0")"
token=merchant-token
secret=merchant-secret
control_key=8F4B2C6E-1A3D-4E5F-9A7B-0C1D2E3F4A5B

work=$(mktemp -d)
pids=()
trap 'kill "${pids[@]}" 2>/dev/null; wait 2>/dev/null; rm -rf "$work"' EXIT

mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile="$work/classpath"
classpath="target/test-classes:target/classes:$(cat "$work/classpath")"

socat pty,raw,echo=0,link="$work/host" pty,raw,echo=0,link="$work/device" & pids+=($!)
until [ -e "$work/host" ] && [ -e "$work/device" ]; do kill -0 "${pids[0]}"; sleep 0.1; done
java -cp "$classpath" stubs.miura.MiuraDevice "$work/device" & pids+=($!)
java -cp "$classpath" stubs.gateway.GatewayStandIn 0 false $token $secret $control_key > "$work/gateway.log" & pids+=($!)
until grep -q 'listening on' "$work/gateway.log"; do kill -0 "${pids[2]}"; sleep 0.1; done
base_url=$(sed -n 's/.*listening on //p' "$work/gateway.log")

java -cp "$classpath" example.MerchantExample "$base_url" $token $secret $control_key "$work/host"
