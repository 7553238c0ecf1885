#!/bin/sh
# Start the app under Robolectric (headless): starts the stub server, launches MainActivity, prints
# the Compose semantics tree and writes target/screenshots/app.png.
set -e
cd "$(dirname "$0")"
exec mvn -q -B test -Dtest=LaunchApp
