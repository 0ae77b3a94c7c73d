#!/usr/bin/env bash
# The app's device: builds the app, starts the stand-in server and launches the manifest's
# launcher activity under Robolectric, then takes one action a line (see README, "Start").
# Usage: bash build/start.sh [LAUNCH_URI] [ACTIONS_FILE]     (actions from stdin without a file)
# Options through the environment: DEVICE_PNG (default target/device/screen.png), DEVICE_LOG=1 (logcat to stderr),
# DEVICE_DOWNLOADS=DIR (its files are put in the phone's download folder before the start),
# DEVICE_DATA=DIR (the app's stored data is taken from DIR at the start and written back to it at quit).
set -euo pipefail
actions="${2:-}"
if [ -n "$actions" ]; then actions="$(realpath "$actions")"; fi
png="$(realpath -m "${DEVICE_PNG:-$(dirname "$0")/../target/device/screen.png}")"
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/device.cp >&2 </dev/null
args=(-Drobolectric.usePreinstrumentedJars=false -Xmx3g
      "-Ddevice.uri=${1:-}" "-Ddevice.actions=$actions" "-Ddevice.png=$png")
if [ -n "${DEVICE_LOG:-}" ]; then args+=(-Ddevice.log=1); fi
if [ -n "${DEVICE_DOWNLOADS:-}" ]; then args+=("-Ddevice.downloads=$(realpath "$DEVICE_DOWNLOADS")"); fi
if [ -n "${DEVICE_DATA:-}" ]; then args+=("-Ddevice.data=$(realpath -m "$DEVICE_DATA")"); fi
exec java "${args[@]}" -cp "target/test-classes:target/classes:$(cat target/device.cp)" device.AppDevice
