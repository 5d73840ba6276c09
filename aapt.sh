#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin) before compiling. Unpacks the AARs that maven-dependency-plugin
# copied to target/aar, puts their classes into target/classes, and has Debian's aapt make R (for the
# app and each library package) and target/resources.ap_, the resource apk with the app's res and
# assets that Robolectric reads.
set -euo pipefail
top=$(cd "$(dirname "$0")" && pwd)
cd "$top"
rm -rf target/aar-unpacked
mkdir -p target/aar-unpacked target/classes target/generated-sources/aapt
packages=()
res=()
for aar in target/aar/*.aar; do
	dir=target/aar-unpacked/$(basename "$aar" .aar)
	mkdir -p "$dir"
	(cd "$dir" && jar xf "$top/$aar")
	if [ -f "$dir/classes.jar" ]; then
		(cd target/classes && jar xf "$top/$dir/classes.jar")
	fi
	packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
	if [ -d "$dir/res" ]; then
		# aapt 1 does not know the shorthand <id name="..."/> that some libraries' values use.
		find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
		res+=(-S "$dir/res")
	fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
	-I /usr/share/android-framework-res/framework-res.apk \
	-M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
	-J target/generated-sources/aapt -F target/resources.ap_
